package com.health.bplog;

import androidx.compose.runtime.Composer;

import com.health.bplog.ui.ChartsKt;
import com.health.bplog.ui.MedScreenKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposableDispatcher implements Function2 {
    public final Object $capture;
    public final int $kind;
    public final int index;

    public ComposableDispatcher(int index, int kind, Object capture) {
        this.$kind = kind;
        this.$capture = capture;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // $kind selects the target: 0 for theme content, 1 for the chart legend, anything else for
        // the slot badge. $capture must be a Function2, a List or a String to match, and changed must
        // be an Integer, or the casts throw.
        switch (this.$kind) {
            case 0:
                return MainActivityKt.appThemeContent((Function2) this.$capture, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ChartsKt.callLegend((List) this.$capture, this.index, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MedScreenKt.slotBadge((String) this.$capture, this.index, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
