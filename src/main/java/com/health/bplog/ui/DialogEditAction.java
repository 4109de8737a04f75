/*
 * Wraps the save action of one of two edit dialogs as a no-argument function. Each constructor
 * fixes kind and fills the shared slots with its own types. invoke() casts the slots back and
 * passes them to BpScreenKt.saveDraft or MedScreenKt.saveIntake in the same order the constructor
 * received them.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DialogEditAction implements Function0 {
    // Selects the dialog whose save action runs: 0 for blood pressure, 1 for intake.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 callback;
    public final Object draft;
    public final MutableLongState scope;
    public final MutableState onDismiss;

    /**
     * Kind 1: first gets the List, and the three MutableState arguments go to onDismiss, second
     * and third, in that order.
     */
    public DialogEditAction(Function1 oneArgFunction, IntakeDraft intakeDraft, List list, MutableLongState longState,
            MutableState stringState, MutableState stringState2, MutableState stringState3) {
        this.kind = 1;
        this.callback = oneArgFunction;
        this.draft = intakeDraft;
        this.first = list;
        this.scope = longState;
        this.onDismiss = stringState;
        this.second = stringState2;
        this.third = stringState3;
    }

    /**
     * Kind 0: the three Integers fill first, second and third in order.
     */
    public DialogEditAction(Function1 oneArgFunction, BpDraft bpDraft, Integer num, Integer num2, Integer num3,
            MutableLongState longState, MutableState stringState) {
        this.kind = 0;
        this.callback = oneArgFunction;
        this.draft = bpDraft;
        this.first = num;
        this.second = num2;
        this.third = num3;
        this.scope = longState;
        this.onDismiss = stringState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // These casts hold only because the kind-0 constructor filled the slots; a
                // mismatched kind throws ClassCastException.
                return BpScreenKt.saveDraft(this.callback, (BpDraft) this.draft, (Integer) this.first,
                        (Integer) this.second, (Integer) this.third, this.scope, this.onDismiss);
            default:
                return MedScreenKt.saveIntake(this.callback, (IntakeDraft) this.draft,
                        (List) this.first, this.scope, this.onDismiss, (MutableState) this.second,
                        (MutableState) this.third);
        }
    }
}
