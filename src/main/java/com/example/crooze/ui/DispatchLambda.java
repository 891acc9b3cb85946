package com.example.crooze.ui;

/**
 * Composable-лямбда: по значению mode вызывает одну из трёх composable-функций
 * с захваченными строками tag и label.
 */
public final class DispatchLambda implements a5.Function2 {
    public final int mode;
    public final String tag;
    public final String label;

    /**
     * switchingField is accepted but never stored. Only mode chooses the composable.
     */
    public DispatchLambda(int switchingField, int mode, String tag, String label) {
        this.mode = mode;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        X.t_2 composer = (X.t_2) obj;
        ((Integer) obj2).getClass();
        // Modes 0 and 1 have their own branches. Every other value, including negatives, draws
        // LabeledRow.
        switch (mode) {
            case 0:
                int flags = X.c_2.C(55);
                ActionBarComponent.EmptyStateMessage(this.tag, this.label, composer, flags);
                return L4.Unit.INSTANCE;
            case 1:
                int sectionFlags = X.c_2.C(1);
                ActionBarComponent.SectionHeader(this.tag, this.label, composer, sectionFlags);
                return L4.Unit.INSTANCE;
            default:
                int labeledRowFlags = X.c_2.C(7);
                ActionBarComponent.LabeledRow(this.tag, this.label, composer, labeledRowFlags);
                return L4.Unit.INSTANCE;
        }
    }

}
