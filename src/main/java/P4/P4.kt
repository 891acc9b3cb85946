package P4

// Glue: the minified coroutine continuation type.

typealias c_2 = kotlin.coroutines.Continuation<Any?>
