/*
 * Turns a Long from a caller into a time update on a MutableLongState, with kind picking the blood
 * pressure, exercise or medicine screen function.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function1;

public final class LongArgFunction implements Function1 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final MutableLongState target;

    public LongArgFunction(MutableLongState longState, int i) {
        this.kind = i;
        this.target = longState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // A null argument passes this cast but throws NullPointerException at longValue().
        Long value = (Long) obj;
        switch (kind) {
            case 0:
                return BpScreenKt.setBpTimestamp(this.target, value.longValue());
            case 1:
                return ExerciseScreenKt.setExerciseTime(this.target, value.longValue());
            // Kinds other than 0 and 1 all use MedScreenKt.updateTime.
            default:
                return MedScreenKt.updateTime(this.target, value.longValue());
        }
    }
}
