/*
 * Applies one of two functions to a single argument, using one captured value. Kind 0 tests a
 * Medicine against a captured Set through isRemaining. Any other kind passes a List to
 * importPressures together with a captured BpViewModel.
 */
package com.health.bplog.ui;

import com.health.bplog.data.Medicine;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

// Shared single-argument lambda with one capture; kind selects the body.
public final class SetFilterCallback implements Function1 {
    public final int kind;
    public final Object captured;

    /**
     * Kind is the first parameter here, ahead of the captured value.
     */
    public SetFilterCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return MedScreenKt.isRemaining((Set) captured, (Medicine) arg);
            default:
                return BpScreenKt.importPressures((BpViewModel) captured, (List) arg);
        }
    }
}
