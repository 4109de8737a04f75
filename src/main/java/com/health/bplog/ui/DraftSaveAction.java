/*
 * Saves a draft through a view model when invoked, with kind choosing blood pressure or intake
 * handling. The flag, view model, draft and state are captured at construction. They are passed
 * unchanged to BpScreenKt.saveBpDraft for kind 0 or to MedScreenKt.saveIntakeDraft otherwise.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared draft save lambda for blood pressure and intake; kind selects the body.
public final class DraftSaveAction implements Function0 {
    public final int kind;
    public final boolean flag;
    /**
     * Typed as the base ViewModel so one class serves both kinds. Kind 0 needs a BpViewModel with
     * a BpDraft, and other kinds need a MedViewModel with an IntakeDraft, or the casts in invoke
     * throw.
     */
    public final androidx.lifecycle.ViewModel viewModel;
    public final Object draft;
    public final MutableState state;

    public DraftSaveAction(boolean flag, androidx.lifecycle.ViewModel viewModel, Object draft, MutableState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.viewModel = viewModel;
        this.draft = draft;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    BpDraft draft = (BpDraft) this.draft;
                    BpViewModel viewModel = (BpViewModel) this.viewModel;
                    return BpScreenKt.saveBpDraft(flag, viewModel, draft, state);
                }
            default:
                {
                    IntakeDraft draft = (IntakeDraft) this.draft;
                    MedViewModel viewModel = (MedViewModel) this.viewModel;
                    return MedScreenKt.saveIntakeDraft(flag, viewModel, draft, state);
                }
        }
    }
}
