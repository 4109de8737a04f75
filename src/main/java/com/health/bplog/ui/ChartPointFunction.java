package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Re-runs a line chart with the captured arguments plus the Composer and Integer passed to invoke().
 */
public final class ChartPointFunction implements Function2 {
    // Selects which chart restart invoke() runs.
    public final int kind;
    public final List items;
    public final Modifier style;
    public final List marks;
    public final int changed;
    public final int defaults;

    /**
     * The last int is the kind; the two before it are the changed and default masks, in that order.
     */
    public ChartPointFunction(List list, Modifier chartStyle, List list2, int i, int i2, int i3) {
        this.kind = i3;
        this.items = list;
        this.style = chartStyle;
        this.marks = list2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ChartsKt.restartLineChart(this.items, this.style, this.marks, this.changed, this.defaults,
                        (Composer) obj, (Integer) obj2);
            // Every non-zero kind uses the alternate line chart.
            default:
                return ChartsKt.restartLineChartAlt(this.items, this.style, this.marks, this.changed, this.defaults,
                        (Composer) obj, (Integer) obj2);
        }
    }
}
