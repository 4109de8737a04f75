package com.health.bplog.ui;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared photo result callback; kind selects a list of photos or a single one.
public final class MedPhotoCallback implements Function1 {
    /**
     * Kind 0 expects a List of photos and any other kind a single Uri. A mismatched argument
     * throws ClassCastException.
     */
    public final int kind;
    public final MedViewModel viewModel;

    public MedPhotoCallback(MedViewModel model, int kind) {
        this.kind = kind;
        viewModel = model;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return MedScreenKt.processPhotos(viewModel, (List) arg);
            default:
                return MedScreenKt.processPhoto(viewModel, (Uri) arg);
        }
    }
}
