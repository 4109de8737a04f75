package com.health.bplog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MainActivityKt$2 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$2 INSTANCE = new ComposableSingletons$MainActivityKt$2();

    public ComposableSingletons$MainActivityKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Wraps the lambda_1 block in AppTheme. This is skipped in favour of skipToGroupEnd() when the low
            // bits of i equal 2 and getSkipping() is true.
            MainActivityKt.AppTheme(ComposableSingletons$MainActivityKt.INSTANCE.getLambda_1$app_release(), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
