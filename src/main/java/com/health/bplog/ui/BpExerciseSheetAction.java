/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an int. The constructor used sets kind. The BloodPressure constructor sets 0, and
 * invoke then forwards to BpScreenKt.pressureItemRestart. The Exercise constructor sets 1, and
 * invoke then forwards to ExerciseScreenKt.exerciseEditDialogRestart.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import com.health.bplog.data.BloodPressure;
import com.health.bplog.data.Exercise;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda for the pressure item and the exercise edit dialog.
public final class BpExerciseSheetAction implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1. invoke treats any value other than 0 as the
     * exercise branch.
     */
    public final int kind;
    public final Object item;
    public final Function0 action;
    public final Object extra;
    public final Function1 callback;
    public final int changed;

    public BpExerciseSheetAction(BloodPressure item, Function0 action, Function0 extra, Function1 callback, int changed) {
        kind = 0;
        this.item = item;
        this.action = action;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Stores the List in extra, so the kind 1 branch casts extra back to List. In kind 0, extra
     * holds a Function0 instead.
     */
    public BpExerciseSheetAction(Exercise item, List extra, Function1 callback, Function0 action, int changed) {
        kind = 1;
        this.item = item;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // Unboxing the second argument throws NullPointerException if it is null.
                    int intValue = (Integer) arg2;
                    Function1 callback = this.callback;
                    int changed = this.changed;
                    return BpScreenKt.pressureItemRestart((BloodPressure) item, this.action, (Function0) extra, callback, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    Function0 action = this.action;
                    int changed = this.changed;
                    return ExerciseScreenKt.exerciseEditDialogRestart((Exercise) item, (List) extra, callback, action, changed, composer, intValue);
                }
        }
    }
}
