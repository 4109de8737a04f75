/*
 * Turns an int from a caller into a period change on one screen's MutableIntState, with kind
 * choosing that screen's setter.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class IntArgFunction implements Function1 {
    // Selects which screen's period setter invoke() runs.
    public final int kind;
    public final MutableIntState handler;

    public IntArgFunction(MutableIntState intState, int i) {
        this.kind = i;
        this.handler = intState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Unboxes the argument; a null Integer throws NullPointerException here.
        int value = (Integer) obj;
        switch (kind) {
            case 0:
                return BpScreenKt.selectPeriod(this.handler, value);
            case 1:
                return ExerciseScreenKt.setExercisePeriod(this.handler, value);
            // Any kind besides 0 and 1 reaches the medicine screen's setter.
            default:
                return MedScreenKt.setPeriod(this.handler, value);
        }
    }
}
