package A6;

/** Glue: NoWhenBranchMatchedException, as a `when` over an enum throws it. */
public final class v_2 extends kotlin.NoWhenBranchMatchedException {
    public v_2(int unused) {
        super();
    }
}
