package com.health.bplog;

import I.v1_2;

import L.m_2;
import L.q_2;

import Q2.n_2;

import d3.e_2;

final class ComposableSingletons$MainActivityKt$8 implements e_2 {
    public static final ComposableSingletons$MainActivityKt$8 INSTANCE = new ComposableSingletons$MainActivityKt$8();

    public ComposableSingletons$MainActivityKt$8() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).x()) {
            // Shows the fixed medication tab label. This is skipped in favour of L() when the low
            // bits of i equal 2 and x() is true.
            v1_2.b("약", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            ((q_2) composer).L();
        }
    }
}
