package com.health.bplog;

import L.m_2;
import L.q_2;

import Q2.n_2;

import d3.e_2;

final class ComposableSingletons$MainActivityKt$2 implements e_2 {
    public static final ComposableSingletons$MainActivityKt$2 INSTANCE = new ComposableSingletons$MainActivityKt$2();

    public ComposableSingletons$MainActivityKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).x()) {
            // Wraps the lambda_1 block in AppTheme. This is skipped in favour of L() when the low
            // bits of i equal 2 and x() is true.
            MainActivityKt.AppTheme(ComposableSingletons$MainActivityKt.INSTANCE.getLambda_1$app_release(), composer, 6);
        } else {
            ((q_2) composer).L();
        }
    }
}
