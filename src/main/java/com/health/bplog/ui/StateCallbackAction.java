/*
 * Runs a no-argument reset or open action on one MutableState, with kind selecting the screen
 * helper. Kinds 0, 1, 6 and 7 call BpScreenKt; 2, 3 and 8 call ExerciseScreenKt; 4, 5, 9, 10 and
 * all other values call MedScreenKt.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateCallbackAction implements Function0 {
    // Selects which state action invoke() runs.
    public final int kind;
    public final MutableState callback;

    /**
     * The MutableState goes unchanged to whichever helper kind picks.
     */
    public StateCallbackAction(MutableState stringState, int i) {
        this.kind = i;
        this.callback = stringState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BpScreenKt.resetDraft(this.callback);
            case 1:
                // Kinds 1 and 6 run the same helper, as do kinds 3 and 8 below.
                return BpScreenKt.clearSelectedPressure(this.callback);
            case 2:
                return ExerciseScreenKt.openAddExercise(this.callback);
            case 3:
                return ExerciseScreenKt.clearExerciseSelection(this.callback);
            case 4:
                return MedScreenKt.clearDeletingIntake(this.callback);
            case 5:
                return MedScreenKt.clearDeletingMedicine(this.callback);
            case 6:
                return BpScreenKt.clearSelectedPressure(this.callback);
            case 7:
                return BpScreenKt.clearPhotoPath(this.callback);
            case 8:
                return ExerciseScreenKt.clearExerciseSelection(this.callback);
            case 9:
                return MedScreenKt.clearIntakeSelection(this.callback);
            case 10:
                return MedScreenKt.clearSelectedMedicine(this.callback);
            // Kind 11 and any value outside 0 to 10, negatives included, end here.
            default:
                return MedScreenKt.clearTextState(this.callback);
        }
    }
}
