/*
 * Runs one of two ExerciseScreenKt functions on the same pair of captured states. Kind 0 calls
 * startCustomExerciseType and any other kind calls dismissExerciseDialog.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared exercise dialog lambda over two states; kind selects the body.
public final class ExerciseEditAction implements Function0 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * Both states go to either function in the same order, so kind alone decides the outcome.
     */
    public ExerciseEditAction(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ExerciseScreenKt.startCustomExerciseType(firstState, secondState);
            default:
                return ExerciseScreenKt.dismissExerciseDialog(firstState, secondState);
        }
    }
}
