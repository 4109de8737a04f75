package com.health.bplog.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Re-runs a bar chart with the captured list, start, style and label.
 */
public final class ChartLabelFunction implements Function2 {
    // Selects which chart restart invoke() runs.
    public final int kind;
    public final List list;
    public final long startMillis;
    public final Modifier style;
    public final String label;
    public final int width;
    public final int height;

    /**
     * The last int is the kind; i and i2 become width and height.
     */
    public ChartLabelFunction(List list, long j, Modifier chartStyle, String str, int i, int i2, int i3) {
        this.kind = i3;
        this.list = list;
        this.startMillis = j;
        this.style = chartStyle;
        this.label = str;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Unlike ChartPointFunction, kind 0 here selects the alternate variant and all other
            // kinds select the plain one.
            case 0:
                return ChartsKt.restartBarChartAlt(this.list, this.startMillis, this.style, this.label, this.width,
                        this.height, (Composer) obj, (Integer) obj2);
            default:
                return ChartsKt.restartBarChart(this.list, this.startMillis, this.style, this.label, this.width,
                        this.height, (Composer) obj, (Integer) obj2);
        }
    }
}
