/*
 * Runs one of two MedScreenKt actions over two captured values. Kind 0 passes a BulkRow and a
 * String to applyOption. Any other kind passes a MedViewModel and a Medicine to quickTakeAsNeeded.
 */
package com.health.bplog.ui;

import com.health.bplog.data.Medicine;

import kotlin.jvm.functions.Function0;

// Shared lambda over two captured values; kind selects the body.
public final class BulkRowAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind is the middle argument. first and second must match the casts of the chosen branch, or
     * invoke throws ClassCastException.
     */
    public BulkRowAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MedScreenKt.applyOption((BulkRow) first, (String) this.second);
            default:
                {
                    Medicine second = (Medicine) this.second;
                    return MedScreenKt.quickTakeAsNeeded((MedViewModel) first, second);
                }
        }
    }
}
