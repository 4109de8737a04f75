/*
 * Calls a one-argument callback with a fixed String through a screen helper, so a UI element can
 * trigger it without passing arguments.
 */
package com.health.bplog.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringArgAction implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final Function1 callback;
    public final String text;

    /**
     * Arguments arrive as kind, text, callback, while the fields are declared kind, callback,
     * text; only the types keep the two apart.
     */
    public StringArgAction(int i, String str, Function1 oneArgFunction) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BpScreenKt.callOnPhoto(this.callback, this.text);
            case 1:
                // Kinds 0 and 1 both go to BpScreenKt.callOnPhoto; every other value goes to
                // MedScreenKt.notifyPhoto.
                return BpScreenKt.callOnPhoto(this.callback, this.text);
            case 2:
                return MedScreenKt.notifyPhoto(this.callback, this.text);
            case 3:
                return MedScreenKt.notifyPhoto(this.callback, this.text);
            case 4:
                return MedScreenKt.notifyPhoto(this.callback, this.text);
            case 5:
                return MedScreenKt.notifyPhoto(this.callback, this.text);
            default:
                return MedScreenKt.notifyPhoto(this.callback, this.text);
        }
    }
}
