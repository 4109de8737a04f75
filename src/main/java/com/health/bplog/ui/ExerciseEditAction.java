package com.health.bplog.ui;

import L.e0_2;

import kotlin.jvm.functions.Function0;

// Shared exercise dialog lambda over two states; kind selects the body.
public final class ExerciseEditAction implements Function0 {
    /**
     * Any kind other than 0 runs dismissExerciseDialog. Both bodies receive the two states in the
     * same order.
     */
    public final int kind;
    public final e0_2 firstState;
    public final e0_2 secondState;

    public ExerciseEditAction(e0_2 firstState, e0_2 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ExerciseScreenKt$ExerciseEditDialog$4$1$1.dismiss(firstState, secondState);
            default:
                return ExerciseScreenKt.dismissExerciseDialog(firstState, secondState);
        }
    }
}
