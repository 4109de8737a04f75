/*
 * Replays an item composable for either an exercise or a medicine when invoked with a Composer and
 * an int. Kind 0 forwards an Exercise and two Function0 actions to
 * ExerciseScreenKt.exerciseItemRestart. Any other kind forwards a Medicine, a Function0 and a
 * Function1 to MedScreenKt.medicineItemRestart.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import com.health.bplog.data.Exercise;
import com.health.bplog.data.Medicine;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda for exercise and medicine items; kind selects the body.
public final class ExerciseMedPanelAction implements Function2 {
    public final int kind;
    public final Object item;
    public final Function0 firstAction;
    /**
     * Typed as kotlin.Function so it can hold either arity. Kind 0 needs a Function0 and other
     * kinds need a Function1, because invoke casts it.
     */
    public final Function secondAction;
    public final int changed;

    /**
     * The caller passes kind here, so item must be an Exercise for kind 0 and a Medicine
     * otherwise, or invoke throws ClassCastException.
     */
    public ExerciseMedPanelAction(Object item, Function0 firstAction, Function secondAction, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    Function0 secondAction = (Function0) this.secondAction;
                    int changed = this.changed;
                    return ExerciseScreenKt.exerciseItemRestart((Exercise) item, firstAction, secondAction, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    Function1 secondAction = (Function1) this.secondAction;
                    int changed = this.changed;
                    return MedScreenKt.medicineItemRestart((Medicine) item, firstAction, secondAction, changed, composer, intValue);
                }
        }
    }
}
