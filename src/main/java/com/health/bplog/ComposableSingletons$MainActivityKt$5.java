package com.health.bplog;

import I.j0_2;

import L.m_2;
import L.q_2;

import Q2.n_2;

import com.health.bplog.ui.AppIcons;

import d3.e_2;

final class ComposableSingletons$MainActivityKt$5 implements e_2 {
    public static final ComposableSingletons$MainActivityKt$5 INSTANCE = new ComposableSingletons$MainActivityKt$5();

    public ComposableSingletons$MainActivityKt$5() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).x()) {
            // Shows the exercise tab icon. This is skipped in favour of L() when the low bits of i
            // equal 2 and x() is true.
            j0_2.a(AppIcons.INSTANCE.getFitnessCenter(), null, null, 0L, composer, 48, 12);
        } else {
            ((q_2) composer).L();
        }
    }
}
