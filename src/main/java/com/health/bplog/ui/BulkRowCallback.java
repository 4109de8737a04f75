/*
 * Routes one edit of a bulk register row to MedScreenKt. The row is captured at construction, and
 * kind chooses which setter receives the argument.
 */
package com.health.bplog.ui;

import kotlin.jvm.functions.Function1;

// Shared edit callback for one bulk register row; kind selects the edited value.
public final class BulkRowCallback implements Function1 {
    public final int kind;
    public final BulkRow row;

    public BulkRowCallback(BulkRow row, int kind) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 expects a Boolean for setChecked. Kinds 1 and 2 expect a String for the name and
        // the dose. Any other value expects a String for the timing.
        switch (kind) {
            case 0:
                {
                    boolean booleanValue = (Boolean) arg;
                    return MedScreenKt.setChecked(row, booleanValue);
                }
            case 1:
                return MedScreenKt.updateName(row, (String) arg);
            case 2:
                return MedScreenKt.updateDose(row, (String) arg);
            default:
                return MedScreenKt.updateTiming(row, (String) arg);
        }
    }
}
