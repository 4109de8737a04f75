/*
 * Holds the twelve values a line chart needs and hands them, together with a DrawScope supplied
 * later, to ChartsKt.drawLineChartContent. The object is built once with every argument and then
 * called as a one-argument function; it keeps no other state and does no drawing itself.
 */
package com.health.bplog.ui;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Captures everything drawLineChartContent needs and forwards it together with the DrawScope passed to
 * invoke(). There is no kind, so there is only one target.
 */
public final class ChartDataFunction implements Function1 {
    public final float minValue;
    public final float maxValue;
    public final float step;
    public final long gridColor;
    public final TextMeasurer yAxis;
    public final TextStyle xAxis;
    public final List points;
    public final long fromMillis;
    public final long toMillis;
    public final List ranges;
    public final long labelColor;
    public final SimpleDateFormat dateFormat;

    /**
     * Parameters map to fields strictly by position. Four longs sit in the list (grid colour,
     * start and end millis, label colour), so swapping two of them still compiles.
     */
    public ChartDataFunction(float f, float f2, float f3, long j, TextMeasurer chartYAxis, TextStyle chartXAxis, List list, long j2, long j3, List list2, long j4, SimpleDateFormat simpleDateFormat) {
        this.minValue = f;
        this.maxValue = f2;
        this.step = f3;
        this.gridColor = j;
        this.yAxis = chartYAxis;
        this.xAxis = chartXAxis;
        this.points = list;
        this.fromMillis = j2;
        this.toMillis = j3;
        this.ranges = list2;
        this.labelColor = j4;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object obj) {
        // The fields go out in their declaration order with the DrawScope last; an argument that
        // is not a DrawScope fails the cast with ClassCastException.
        return ChartsKt.drawLineChartContent(this.minValue, this.maxValue, this.step, this.gridColor, this.yAxis, this.xAxis, this.points, this.fromMillis, this.toMillis, this.ranges, this.labelColor, this.dateFormat, (DrawScope) obj);
    }
}
