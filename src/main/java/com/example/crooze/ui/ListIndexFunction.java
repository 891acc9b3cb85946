/*
 * Function1 from a list position to null. Invoking it reads that position of the captured list and
 * drops the element, so its only observable effect is the exception List.get throws for an invalid
 * index.
 */
package com.example.crooze.ui;

import java.util.List;

public final class ListIndexFunction implements kotlin.jvm.functions.Function1 {

    /**
     * Selects a switch case, but every case and the default behave the same, so any int is
     * accepted.
     */
    public final int variant;

    public final List list;

    public ListIndexFunction(int variant, List list) {
        this.variant = variant;
        this.list = list;
    }

    // Every variant only reads the item at the given index and yields null.
    @Override
    public final Object invoke(Object index) {
        switch (this.variant) {
            case 0:
                // index must be a non-null Number, and it is truncated to int, so 2.7 reads
                // position 2.
                int position = ((Number) index).intValue();
                List list = this.list;
                // For a list of size 3, positions 0 to 2 return null and 3 throws
                // IndexOutOfBoundsException.
                list.get(position);
                return null;
            case 1:
                int position2 = ((Number) index).intValue();
                List list2 = this.list;
                list2.get(position2);
                return null;
            case 2:
                int position3 = ((Number) index).intValue();
                List list3 = this.list;
                list3.get(position3);
                return null;
            case 3:
                int position4 = ((Number) index).intValue();
                List list4 = this.list;
                list4.get(position4);
                return null;
            case 4:
                int position5 = ((Number) index).intValue();
                List list5 = this.list;
                list5.get(position5);
                return null;
            default:
                int position6 = ((Number) index).intValue();
                List list6 = this.list;
                list6.get(position6);
                return null;
        }
    }
}
