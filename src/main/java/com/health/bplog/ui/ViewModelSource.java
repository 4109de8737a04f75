/*
 * Calls a screen action on a captured view model. Kind 0 casts it to BpViewModel for
 * onBpScreenAction. Any other kind casts it to MedViewModel for onMedScreenAction.
 */
package com.health.bplog.ui;

import kotlin.jvm.functions.Function0;

// Shared lambda over one view model; kind selects the screen.
public final class ViewModelSource implements Function0 {
    public final int kind;
    public final androidx.lifecycle.ViewModel viewModel;

    /**
     * Kind must agree with the view model type, or the cast in invoke throws ClassCastException.
     */
    public ViewModelSource(androidx.lifecycle.ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BpScreenKt.onBpScreenAction((BpViewModel) viewModel);
            default:
                return MedScreenKt.onMedScreenAction((MedViewModel) viewModel);
        }
    }
}
