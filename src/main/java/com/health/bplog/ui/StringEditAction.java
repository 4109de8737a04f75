/*
 * Passes a captured text and a captured MutableState to one of three functions chosen by kind.
 * Kind 0 calls selectExerciseUnit, kind 1 calls setText, and any other value calls toggleSlot.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared lambda writing a captured text into a state; kind selects the dialog.
public final class StringEditAction implements Function0 {
    public final int kind;
    public final String text;
    public final MutableState state;

    public StringEditAction(String text, MutableState state, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the state before the text, the reverse of the constructor order.
        switch (kind) {
            case 0:
                {
                    String text = this.text;
                    return ExerciseScreenKt.selectExerciseUnit(state, text);
                }
            case 1:
                {
                    String text = this.text;
                    return MedScreenKt.setText(state, text);
                }
            default:
                {
                    String text = this.text;
                    return MedScreenKt.toggleSlot(state, text);
                }
        }
    }
}
