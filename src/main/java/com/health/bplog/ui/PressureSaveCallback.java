/*
 * Saves a record given at call time, with kind choosing blood pressure or intake. The flag, view
 * model, draft and state come from construction. Kind 0 passes a BloodPressure argument to
 * BpScreenKt.savePressure, and any other kind passes a MedicineIntake to MedScreenKt.saveIntake.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;

import com.health.bplog.data.BloodPressure;
import com.health.bplog.data.MedicineIntake;

import kotlin.jvm.functions.Function1;

// Shared save callback for a blood pressure record or an intake; kind selects the body.
public final class PressureSaveCallback implements Function1 {
    public final int kind;
    public final boolean flag;
    public final androidx.lifecycle.ViewModel viewModel;
    public final Object draft;
    public final MutableState state;

    public PressureSaveCallback(boolean flag, androidx.lifecycle.ViewModel viewModel, Object draft, MutableState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.viewModel = viewModel;
        this.draft = draft;
        this.state = state;
    }

    /**
     * The argument must match kind, and so must the captured view model and draft. Kind 0 needs a
     * BloodPressure with a BpViewModel and a BpDraft. Other kinds need a MedicineIntake with a
     * MedViewModel and an IntakeDraft. Otherwise a cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    BloodPressure pressure = (BloodPressure) arg;
                    BpViewModel viewModel = (BpViewModel) this.viewModel;
                    BpDraft draft = (BpDraft) this.draft;
                    return BpScreenKt.savePressure(flag, viewModel, draft, state, pressure);
                }
            default:
                {
                    MedicineIntake intake = (MedicineIntake) arg;
                    MedViewModel viewModel = (MedViewModel) this.viewModel;
                    IntakeDraft draft = (IntakeDraft) this.draft;
                    return MedScreenKt.saveIntake(flag, viewModel, draft, state, intake);
                }
        }
    }
}
