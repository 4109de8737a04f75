/*
 * Runs a delete, camera, bulk-take or reset action on a screen's view model or context from a
 * no-argument call. The three Object slots are cast back by kind, so each kind needs its slots
 * filled with exactly the types its case expects.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import android.content.Context;
import com.health.bplog.data.BloodPressure;
import com.health.bplog.data.Exercise;
import com.health.bplog.data.MedicineIntake;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ViewModelAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final Object receiver;
    public final Object extra;
    public final Object argument;

    /**
     * obj, obj2 and obj3 land in receiver, extra and argument; the kind the caller passes must
     * match those types.
     */
    public ViewModelAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.extra = obj2;
        this.argument = obj3;
    }

    /**
     * Kind 5: stringState goes to argument and stringState2 to extra, so the default branch passes
     * them to resetScanState in this parameter order.
     */
    public ViewModelAction(MedViewModel medViewModel, MutableState stringState, MutableState stringState2) {
        this.kind = 5;
        this.receiver = medViewModel;
        this.argument = stringState;
        this.extra = stringState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BpScreenKt.launchBpCamera((Context) this.receiver, (ManagedActivityResultLauncher) this.extra,
                        (MutableState) this.argument);
            case 1:
                return BpScreenKt.deletePressure((BpViewModel) this.receiver, (BloodPressure) this.extra,
                        (MutableState) this.argument);
            case 2:
                return ExerciseScreenKt.confirmExerciseDelete((ExerciseViewModel) this.receiver,
                        (Exercise) this.extra, (MutableState) this.argument);
            case 3:
                // Kind 3 is the only case with a String in extra and an ArrayList in argument
                // instead of a MutableState.
                return MedScreenKt.quickTakeAll((MedViewModel) this.receiver, (String) this.extra,
                        (ArrayList) this.argument);
            case 4:
                return MedScreenKt.confirmIntakeDelete((MedViewModel) this.receiver,
                        (MedicineIntake) this.extra, (MutableState) this.argument);
            default:
                return MedScreenKt.resetScanState((MedViewModel) this.receiver, (MutableState) this.argument,
                        (MutableState) this.extra);
        }
    }
}
