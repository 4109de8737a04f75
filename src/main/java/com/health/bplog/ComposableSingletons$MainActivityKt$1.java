package com.health.bplog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MainActivityKt$1 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$1 INSTANCE = new ComposableSingletons$MainActivityKt$1();

    public ComposableSingletons$MainActivityKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // MainScreen runs unless the low two bits of i equal 2 and getSkipping() returns true; in that case
        // only skipToGroupEnd() is called.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            MainActivityKt.MainScreen(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
