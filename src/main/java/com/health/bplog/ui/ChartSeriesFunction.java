package com.health.bplog.ui;

import E0.L_2;
import E0.N_2;
import d3.c_2;
import g0.d_2;

import java.util.List;

/**
 * Captures the arguments for drawBarChartContent and forwards them with the d_2 passed to
 * invoke().
 */
public final class ChartSeriesFunction implements c_2 {
    public final int rows;
    public final float ratio;
    public final long startMillis;
    public final L_2 yAxis;
    public final N_2 xAxis;
    public final List points;
    public final long endMillis;
    public final boolean smooth;
    public final int columns;

    /**
     * rows and columns are both ints, and j and j2 are both longs. A swapped pair compiles
     * silently.
     */
    public ChartSeriesFunction(int i, float f, long j, L_2 chartYAxis, N_2 chartXAxis, List list, long j2, boolean z, int i2) {
        this.rows = i;
        this.ratio = f;
        this.startMillis = j;
        this.yAxis = chartYAxis;
        this.xAxis = chartXAxis;
        this.points = list;
        this.endMillis = j2;
        this.smooth = z;
        this.columns = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChartsKt.drawBarChartContent(this.rows, this.ratio, this.startMillis, this.yAxis, this.xAxis, this.points, this.endMillis, this.smooth, this.columns, (d_2) obj);
    }
}
