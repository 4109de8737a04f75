package com.health.bplog.ui;

import app.registry.e_2;
import d3.a_2;

/**
 * Wraps one picker launcher; kind picks which screen's launch runs.
 */
public final class ScreenStateAction2 implements a_2 {
    // Selects which launcher action invoke() runs.
    public final int kind;
    public final e_2 state;

    public ScreenStateAction2(e_2 pickerLauncher, int i) {
        this.kind = i;
        this.state = pickerLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BpScreenKt$BpScreen$1$1$1.launchPicker(this.state);
            case 1:
                return MedScreenKt$MedScreen$1$1$1.launchPhotoPicker(this.state);
            // Kind 2 and any value other than 0 and 1 open the gallery picker.
            default:
                return MedScreenKt.launchGalleryPicker(this.state);
        }
    }
}
