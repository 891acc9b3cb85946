package C2

// Glue: the minified navigation PopUpToBuilder.

typealias j_2 = androidx.navigation.PopUpToBuilder
