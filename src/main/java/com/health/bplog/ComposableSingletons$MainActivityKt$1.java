package com.health.bplog;

import L.m_2;
import L.q_2;

import Q2.n_2;

import d3.e_2;

final class ComposableSingletons$MainActivityKt$1 implements e_2 {
    public static final ComposableSingletons$MainActivityKt$1 INSTANCE = new ComposableSingletons$MainActivityKt$1();

    public ComposableSingletons$MainActivityKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // MainScreen runs unless the low two bits of i equal 2 and x() returns true; in that case
        // only L() is called.
        if ((i & 3) != 2 || !((q_2) composer).x()) {
            MainActivityKt.MainScreen(composer, 0);
        } else {
            ((q_2) composer).L();
        }
    }
}
