/*
 * Calls one of two MedScreenKt photo functions with the same four captured values: a Context, an
 * ActivityResultLauncher and two MutableState holders.
 */
package com.health.bplog.ui;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// Shared lambda starting a launcher with a context; kind selects the body.
public final class ContextAction implements Function0 {
    public final int kind;
    public final Context context;
    public final androidx.activity.result.ActivityResultLauncher launcher;
    public final MutableState firstState;
    public final MutableState secondState;

    public ContextAction(Context context, androidx.activity.result.ActivityResultLauncher launcher, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.context = context;
        this.launcher = launcher;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls onTakePhoto and any other value calls launchPhotoCapture. Both receive the
        // arguments in the same order, so kind alone decides which function runs.
        switch (kind) {
            case 0:
                return MedScreenKt.onTakePhoto(context, launcher, firstState, secondState);
            default:
                return MedScreenKt.launchPhotoCapture(context, launcher, firstState, secondState);
        }
    }
}
