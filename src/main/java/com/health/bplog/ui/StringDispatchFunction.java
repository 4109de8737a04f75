/*
 * Forwards one value from an input field to a screen setter that updates one MutableState, with
 * kind choosing the setter and its screen. Kinds 0 to 3 and 15 go to BpScreenKt, 4 to 8 to
 * ExerciseScreenKt, and 9 to 14, 16, 17 and every other value to MedScreenKt.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class StringDispatchFunction implements Function1 {
    // Selects which state update invoke() runs.
    public final int kind;
    public final MutableState callback;

    /**
     * Every kind writes to this same MutableState; only the setter differs.
     */
    public StringDispatchFunction(MutableState stringState, int i) {
        this.kind = i;
        this.callback = stringState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 all call setReading. The cast lets null through but throws
                // ClassCastException for a value that is not a String.
                return BpScreenKt.setReading(this.callback, (String) obj);
            case 1:
                return BpScreenKt.setReading(this.callback, (String) obj);
            case 2:
                return BpScreenKt.setReading(this.callback, (String) obj);
            case 3:
                return BpScreenKt.setBpMemo(this.callback, (String) obj);
            case 4:
                return ExerciseScreenKt.setExerciseType(this.callback, (String) obj);
            case 5:
                return ExerciseScreenKt.setExerciseMinutes(this.callback, (String) obj);
            case 6:
                return ExerciseScreenKt.setExerciseAmount(this.callback, (String) obj);
            case 7:
                return ExerciseScreenKt.setExerciseKcal(this.callback, (String) obj);
            case 8:
                return ExerciseScreenKt.setExerciseMemo(this.callback, (String) obj);
            case 9:
                // Kinds 9 to 13 share MedScreenKt.setText.
                return MedScreenKt.setText(this.callback, (String) obj);
            case 10:
                return MedScreenKt.setText(this.callback, (String) obj);
            case 11:
                return MedScreenKt.setText(this.callback, (String) obj);
            case 12:
                return MedScreenKt.setText(this.callback, (String) obj);
            case 13:
                return MedScreenKt.setText(this.callback, (String) obj);
            // A String passed with kind 14 fails the Boolean cast.
            case 14:
                // The only update that takes a Boolean instead of a String.
                return MedScreenKt.setFlag(this.callback, (Boolean) obj);
            case 15:
                return BpScreenKt.updatePhotoUri(this.callback, (String) obj);
            case 16:
                return MedScreenKt.updateSearchQuery(this.callback, (String) obj);
            case 17:
                return MedScreenKt.updateTextState(this.callback, (String) obj);
            // Kind 18 and above, and negative kinds, reach updateStringValue.
            default:
                return MedScreenKt.updateStringValue(this.callback, (String) obj);
        }
    }
}
