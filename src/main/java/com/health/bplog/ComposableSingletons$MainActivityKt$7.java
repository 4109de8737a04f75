package com.health.bplog;

import I.j0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.health.bplog.ui.AppIcons;

import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MainActivityKt$7 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$7 INSTANCE = new ComposableSingletons$MainActivityKt$7();

    public ComposableSingletons$MainActivityKt$7() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Shows the medication tab icon. This is skipped in favour of skipToGroupEnd() when the low bits of
            // i equal 2 and getSkipping() is true.
            j0_2.a(AppIcons.INSTANCE.getMedication(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
