/*
 * Click handler that sets Compose states in one of two forms, chosen by which constructor is used.
 * The pair form writes fixed values into firstState and secondState according to variant. The
 * index form writes its stored index into target and false into flagTarget. invoke checks indexed
 * first, so the fields belonging to the other form stay null or zero and are never read.
 */
package com.example.crooze.ui;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    /**
     * Pair form. target and flagTarget stay null and index stays 0, because every final field must
     * be assigned in each constructor.
     */
    public ResetStateAction(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.indexed = false;
        this.index = 0;
        this.target = null;
        this.flagTarget = null;
    }

    @Override
    public final Object invoke() {
        // The index form (the constructor below) has its own variants.
        if (this.indexed) {
            return invokeIndexed();
        }
        switch (this.variant) {
            case 0:
                // Variant 0 clears both states to null, so their holders must accept null values.
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Variants 1 and 2 write identical values. For example, after variant 1 the list
                // state reads as empty and the date state as ANY_DATE.
                this.firstState.setValue(kotlin.collections.CollectionsKt.emptyList());
                this.secondState.setValue(filters.DateFilter.ANY_DATE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.firstState.setValue(kotlin.collections.CollectionsKt.emptyList());
                this.secondState.setValue(filters.DateFilter.ANY_DATE);
                return kotlin.Unit.INSTANCE;
            case 3:
                // The order is reversed from variants 1 and 2: firstState gets the boolean true
                // and secondState gets kotlin.collections.CollectionsKt.emptyList().
                this.firstState.setValue(true);
                this.secondState.setValue(kotlin.collections.CollectionsKt.emptyList());
                return kotlin.Unit.INSTANCE;
            // Any variant above 3 or below 0 falls here and writes the same values as variant 3.
            default:
                this.firstState.setValue(true);
                this.secondState.setValue(kotlin.collections.CollectionsKt.emptyList());
                return kotlin.Unit.INSTANCE;
        }
    }

    /** True for the index form (index, variant, target, flagTarget). */
    private final boolean indexed;

    /**
     * Value the index form writes into target; the pair form never reads it.
     */
    public final int index;

    /**
     * Index form. firstState and secondState stay null, and setting indexed to true sends invoke
     * to invokeIndexed before the pair switch could touch them.
     */
    public ResetStateAction(int index, int variant, Object target, Object flagTarget) {
        this.variant = variant;
        this.index = index;
        this.target = target;
        this.flagTarget = flagTarget;
        this.indexed = true;
        this.firstState = null;
        this.secondState = null;
    }

    private Object invokeIndexed() {
        switch (this.variant) {
            // Variants 0 and 1 behave alike. For example, new ResetStateAction(3, 0, sel, open)
            // leaves sel holding Integer 3 and open holding false. Both targets must be
            // MutableState, or the cast throws ClassCastException.
            case 0:
                ((androidx.compose.runtime.MutableState) this.target).setValue(this.index);
                ((androidx.compose.runtime.MutableState) this.flagTarget).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((androidx.compose.runtime.MutableState) this.target).setValue(this.index);
                ((androidx.compose.runtime.MutableState) this.flagTarget).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                // No caller uses another variant of the index form.
                throw new UnsupportedOperationException("kotlinx.serialization fragment");
        }
    }

    /**
     * Typed as Object and cast to MutableState only inside invokeIndexed.
     */
    public final Object target;
    public final Object flagTarget;
}
