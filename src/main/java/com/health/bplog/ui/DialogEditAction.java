package com.health.bplog.ui;

import L.c0_2;
import L.e0_2;
import d3.a_2;
import d3.c_2;

import java.util.List;

/**
 * One action type serves two dialogs. The constructor used fixes kind, and kind decides how first,
 * second, third and draft are cast in invoke(), so the fields are only meaningful together with
 * kind.
 */
public final class DialogEditAction implements a_2 {
    // Selects the dialog whose save action runs: 0 for blood pressure, 1 for intake.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final c_2 callback;
    public final Object draft;
    public final c0_2 scope;
    public final e0_2 onDismiss;

    public DialogEditAction(c_2 oneArgFunction, IntakeDraft intakeDraft, List list, c0_2 longState,
            e0_2 stringState, e0_2 stringState2, e0_2 stringState3) {
        this.kind = 1;
        this.callback = oneArgFunction;
        this.draft = intakeDraft;
        // For the intake dialog, first holds the List and second and third hold e0_2 states. These
        // are the casts invoke() applies for kind 1.
        this.first = list;
        this.scope = longState;
        this.onDismiss = stringState;
        this.second = stringState2;
        this.third = stringState3;
    }

    public DialogEditAction(c_2 oneArgFunction, BpDraft bpDraft, Integer num, Integer num2, Integer num3,
            c0_2 longState, e0_2 stringState) {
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
                return BpScreenKt$BpEditDialog$1.saveDraft(this.callback, (BpDraft) this.draft, (Integer) this.first,
                        (Integer) this.second, (Integer) this.third, this.scope, this.onDismiss);
            // Only the constructors set kind, to 0 or 1, so this branch always means the intake
            // save.
            default:
                return MedScreenKt$IntakeEditDialog$1.saveIntake(this.callback, (IntakeDraft) this.draft,
                        (List) this.first, this.scope, this.onDismiss, (e0_2) this.second,
                        (e0_2) this.third);
        }
    }
}
