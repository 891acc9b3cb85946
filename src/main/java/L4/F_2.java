package L4;

/** Glue: the minified kotlin.Unit holder. */
public final class F_2 {
    private F_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
