/*
 * Function0 that calls one MainActivityKt tab selector on the shared MutableIntState, chosen by
 * $kind.
 */
package com.health.bplog;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public final int $kind;
    public final MutableIntState state;

    public ActionDispatcher(MutableIntState state, int i) {
        this.$kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // 0 selects the BP tab and 1 the exercise tab; any other value, negatives included,
        // selects the medication tab.
        switch (this.$kind) {
            case 0:
                return MainActivityKt.selectBpTab(this.state);
            case 1:
                return MainActivityKt.selectExerciseTab(this.state);
            default:
                return MainActivityKt.selectMedTab(this.state);
        }
    }
}
