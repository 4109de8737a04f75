/*
 * Forwards a single call-time argument, together with a captured view model and two states, to one
 * of three handlers. Kind 0 edits a Medicine and kind 1 reacts to a Boolean, both through
 * MedViewModel. Any other kind edits an Exercise through ExerciseViewModel.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;

import com.health.bplog.data.Exercise;
import com.health.bplog.data.Medicine;

import kotlin.jvm.functions.Function1;

// Shared view model callback with two states; kind selects the body.
public final class ViewModelCallback implements Function1 {
    public final int kind;
    /**
     * The base ViewModel type lets one class serve both screens. Kinds 0 and 1 need a
     * MedViewModel, and other kinds need an ExerciseViewModel.
     */
    public final androidx.lifecycle.ViewModel viewModel;
    public final MutableState firstState;
    public final MutableState secondState;

    public ViewModelCallback(androidx.lifecycle.ViewModel viewModel, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Medicine medicine = (Medicine) arg;
                    return MedScreenKt.editMedicine((MedViewModel) viewModel, firstState, secondState, medicine);
                }
            case 1:
                {
                    // Unboxing throws NullPointerException if the argument is null.
                    boolean booleanValue = (Boolean) arg;
                    return MedScreenKt.onMedicineCheckedChange((MedViewModel) viewModel, firstState, secondState, booleanValue);
                }
            default:
                {
                    Exercise exercise = (Exercise) arg;
                    return ExerciseScreenKt.editExercise((ExerciseViewModel) viewModel, firstState, secondState, exercise);
                }
        }
    }
}
