package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Re-runs a bar chart with the captured bars, bar colour, style and empty text.
 */
public final class ChartLabelFunction implements Function2 {
    // Selects which chart restart invoke() runs.
    public final int kind;
    public final List list;
    public final long barColor;
    public final Modifier style;
    public final String emptyText;
    public final int changed;
    public final int defaults;

    /**
     * The last int is the kind; i and i2 become the changed and default masks.
     */
    public ChartLabelFunction(List list, long j, Modifier chartStyle, String str, int i, int i2, int i3) {
        this.kind = i3;
        this.list = list;
        this.barColor = j;
        this.style = chartStyle;
        this.emptyText = str;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Unlike ChartPointFunction, kind 0 here selects the alternate variant and all other
            // kinds select the plain one.
            case 0:
                return ChartsKt.restartBarChartAlt(this.list, this.barColor, this.style, this.emptyText, this.changed,
                        this.defaults, (Composer) obj, (Integer) obj2);
            default:
                return ChartsKt.restartBarChart(this.list, this.barColor, this.style, this.emptyText, this.changed,
                        this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
