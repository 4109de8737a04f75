package com.health.bplog;

import L.b0_2;

import d3.a_2;

public final class ActionDispatcher implements a_2 {
    public final int $kind;
    public final b0_2 state;

    public ActionDispatcher(b0_2 state, int i) {
        this.$kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the blood pressure tab, 1 the exercise tab and any other value the
        // medication tab, all through the same state.
        switch (this.$kind) {
            case 0:
                return MainActivityKt$MainScreen$1$1.selectBpTab(this.state);
            case 1:
                return MainActivityKt$MainScreen$1$1.selectExerciseTab(this.state);
            default:
                return MainActivityKt$MainScreen$1$1.selectMedTab(this.state);
        }
    }
}
