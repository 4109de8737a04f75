/*
 * Replays either an intake item or the bulk register dialog composable when invoked with a
 * Composer and an int. The MedicineIntake constructor sets kind 0 and forwards to
 * MedScreenKt.intakeItemRestart. The MedScanResult constructor sets kind 1 and forwards to
 * MedScreenKt.bulkRegisterDialogRestart. The fields first, second and otherAction change type with
 * kind.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import com.health.bplog.data.MedicineIntake;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda for the intake item and the bulk register dialog.
public final class MedIntakeSheetAction implements Function2 {
    public final int kind;
    public final Object first;
    /**
     * Holds a Map for kind 0 and a List for kind 1.
     */
    public final Object second;
    public final Function0 action;
    /**
     * A Function0 in kind 0, passed as the second action. A Function1 in kind 1, passed after
     * callback.
     */
    public final Function otherAction;
    public final Function1 callback;
    public final int changed;

    public MedIntakeSheetAction(MedicineIntake first, Map second, Function0 action, Function0 otherAction, Function1 callback, int changed) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.action = action;
        this.otherAction = otherAction;
        this.callback = callback;
        this.changed = changed;
    }

    public MedIntakeSheetAction(MedScanResult first, List second, Function1 callback, Function1 otherAction, Function0 action, int changed) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.otherAction = otherAction;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    Function1 callback = this.callback;
                    int changed = this.changed;
                    // The order here is action, then otherAction, then callback.
                    return MedScreenKt.intakeItemRestart((MedicineIntake) first, (Map) second, this.action, (Function0) otherAction, callback, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    Function0 action = this.action;
                    int changed = this.changed;
                    // The order here is callback, then otherAction, then action, the reverse of
                    // the kind 0 call.
                    return MedScreenKt.bulkRegisterDialogRestart((MedScanResult) first, (List) second, this.callback, (Function1) otherAction, action, changed, composer, intValue);
                }
        }
    }
}
