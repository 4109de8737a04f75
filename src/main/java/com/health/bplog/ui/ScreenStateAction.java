/*
 * Replays one screen-level composable when invoked with a Composer and an int, using a target and
 * two ints captured at construction. Kinds 0, 2 and 3 forward a BpViewModel, an ExerciseViewModel
 * or a MedViewModel to the matching screen function. Kind 1 forwards a Function1 to
 * CommonKt.selectorRestart. Any other kind forwards an UpdateViewModel to
 * UpdaterKt.updaterRestart.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import com.health.bplog.update.UpdateViewModel;
import com.health.bplog.update.UpdaterKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda for the screens; kind selects the screen.
public final class ScreenStateAction implements Function2 {
    public final int kind;
    public final int changed;
    /**
     * Typed as Object so it can hold either a view model or a Function1. invoke casts it by kind.
     */
    public final Object target;
    public final int defaults;

    /**
     * Fixes kind at 1, so this constructor fits a Function1 target.
     */
    public ScreenStateAction(int changed, int defaults, Function1 target) {
        kind = 1;
        this.changed = changed;
        this.target = target;
        this.defaults = defaults;
    }

    /**
     * The caller supplies kind. Kind 1 would make invoke cast this view model to Function1.
     */
    public ScreenStateAction(androidx.lifecycle.ViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        target = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        // The casts and unboxing happen before the switch, so a null second argument throws for
        // every kind.
        int intValue = (Integer) arg2;
        switch (kind) {
            case 0:
                {
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return BpScreenKt.bpScreenRestart((BpViewModel) target, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Function1 callback = (Function1) target;
                    int defaults = this.defaults;
                    // Passes changed first, ahead of the callback, unlike the other branches.
                    return CommonKt.selectorRestart(this.changed, callback, defaults, composer, intValue);
                }
            case 2:
                {
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return ExerciseScreenKt.exerciseScreenRestart((ExerciseViewModel) target, changed, defaults, composer, intValue);
                }
            case 3:
                {
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return MedScreenKt.medScreenRestart((MedViewModel) target, changed, defaults, composer, intValue);
                }
            default:
                {
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return UpdaterKt.updaterRestart((UpdateViewModel) target, changed, defaults, composer, intValue);
                }
        }
    }
}
