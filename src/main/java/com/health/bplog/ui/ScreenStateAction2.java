/*
 * Starts an activity-result launcher through a screen helper when called with no arguments, with
 * kind choosing which helper runs.
 */
package com.health.bplog.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;

public final class ScreenStateAction2 implements Function0 {
    // Selects which launcher action invoke() runs.
    public final int kind;
    public final ManagedActivityResultLauncher state;

    public ScreenStateAction2(ManagedActivityResultLauncher pickerLauncher, int i) {
        this.kind = i;
        this.state = pickerLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BpScreenKt.launchPicker(this.state);
            // Kind 1 and every value besides 0 call launchGalleryPicker, so only kind 0 reaches
            // BpScreenKt.launchPicker.
            case 1:
                return MedScreenKt.launchGalleryPicker(this.state);
            default:
                return MedScreenKt.launchGalleryPicker(this.state);
        }
    }
}
