/*
 * Answers size from i.e() and membership from i.containsKey, and builds its iterator as a c_2 over
 * g and i. The static j uses the same e0.b_2.a value for both g and h, with the map c0.c_2.i.
 */
package d0;

import M4.i_2;

import a0.e_2;

import java.util.Iterator;

/**
 * A set over the map i; iteration starts at the element g.
 */
public final class b_2 extends i_2 implements e_2 {
    public static final b_2 j;
    public final c0.c_2 i;
    public final Object g;
    public final Object h;

    static {
        e0.b_2 marker = e0.b_2.a;
        j = new b_2(marker, marker, c0.c_2.i);
    }

    public b_2(Object g, Object h, c0.c_2 i) {
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public final int c() {
        return this.i.e();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.i.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new c_2(this.g, this.i);
    }
}
