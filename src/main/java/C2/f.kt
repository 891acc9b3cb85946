package C2

/** Glue: the minified items-key adapter: the key of item [index] is [selector] of the list's item there. */
class f(private val selector: (Any?) -> Any?, @Suppress("unused") private val kind: Int, private val list: List<*>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = selector(list[index])!!
}
