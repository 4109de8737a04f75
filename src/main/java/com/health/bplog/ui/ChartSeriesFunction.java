package com.health.bplog.ui;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

/**
 * Captures the arguments for drawBarChartContent and forwards them with the DrawScope passed to
 * invoke().
 */
public final class ChartSeriesFunction implements Function1 {
    public final int rows;
    public final float ratio;
    public final long gridColor;
    public final TextMeasurer yAxis;
    public final TextStyle xAxis;
    public final List points;
    public final long barColor;
    public final boolean smooth;
    public final int columns;

    /**
     * rows and columns are both ints, and the two colours are both longs. A swapped pair compiles
     * silently.
     */
    public ChartSeriesFunction(int i, float f, long j, TextMeasurer chartYAxis, TextStyle chartXAxis, List list, long j2, boolean z, int i2) {
        this.rows = i;
        this.ratio = f;
        this.gridColor = j;
        this.yAxis = chartYAxis;
        this.xAxis = chartXAxis;
        this.points = list;
        this.barColor = j2;
        this.smooth = z;
        this.columns = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChartsKt.drawBarChartContent(this.rows, this.ratio, this.gridColor, this.yAxis, this.xAxis, this.points, this.barColor, this.smooth, this.columns, (DrawScope) obj);
    }
}
