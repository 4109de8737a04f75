/*
 * Draws bar and line charts on a Compose Canvas, plus a row legend and a centred placeholder for
 * empty data. Each chart composable first checks for empty input and reads theme colours. It then
 * works out axis bounds and label spacing and passes them to a constructed object that is cast to
 * the Canvas draw lambda. drawBarChartContent and drawLineChartContent take the same kinds of
 * values plus a DrawScope and paint inside fixed dp paddings. niceCeil rounds the bar chart's
 * largest value up to a tidy axis top, and the trailing functions forward to the composables while
 * ignoring their extra Int parameters.
 */
package com.health.bplog.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

// 가벼운 Compose Canvas 차트 컴포넌트.

/** 막대 차트 — 항목 라벨 + 값. */
@Composable
fun BarChart(
    bars: List<Pair<String, Float>>,
    barColor: Color,
    modifier: Modifier = Modifier,
    emptyText: String = "이 기간에 기록이 없어요",
) {
    // Shows the placeholder when there is nothing to plot or every value is zero or negative; this
    // also keeps bars.size from being zero where the slot width divides by it.
    if (bars.isEmpty() || bars.all { it.second <= 0f }) {
        EmptyChart(modifier, emptyText)
        return
    }
    val textMeasurer = rememberTextMeasurer()
    val textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp)
    val gridColor = MaterialTheme.colorScheme.outlineVariant
    // A largest value of 37 gives an axis top of 50 with 5 steps, so grid lines fall at 0, 10, 20,
    // 30, 40 and 50.
    val (maxValue, step) = niceCeil(bars.maxOf { it.second })
    // Thins x labels to about eight: 20 bars give ceil(2.5) = 3, so bars 0, 3, …, 18 are labelled,
    // plus the last bar.
    val labelEvery = max(1, ceil(bars.size / 8.0).toInt())
    val showAllLabels = bars.size <= 8
    Canvas(
        modifier = modifier,
        onDraw = ChartSeriesFunction(step, maxValue, gridColor.value.toLong(), textMeasurer, textStyle, bars, barColor.value.toLong(), showAllLabels, labelEvery) as DrawScope.() -> Unit,
    )
}

/**
 * Paints the grid, y labels, bars and x labels inside an area inset 34 dp left, 8 right, 14 top
 * and 20 bottom; y grows downward, so a value maps to topPad + h minus its share of h.
 */
@JvmName("drawBarChartContent")
fun drawBarChartContent(
    step: Int,
    maxValue: Float,
    gridColor: Color,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
    bars: List<Pair<String, Float>>,
    barColor: Color,
    showAllLabels: Boolean,
    labelEvery: Int,
    scope: DrawScope,
): Any {
    return with(scope) {
        val leftPad = 34.dp.toPx()
        val rightPad = 8.dp.toPx()
        val topPad = 14.dp.toPx()
        val bottomPad = 20.dp.toPx()
        val w = size.width - leftPad - rightPad
        val h = size.height - topPad - bottomPad
        // 격자 + y축 라벨
        for (i in 0..step) {
            // Grid line i sits at i/step of the axis top; maxValue 200 with step 4 gives 0, 50,
            // 100, 150 and 200.
            val value = maxValue * i / step
            val y = topPad + h - h * (value / maxValue)
            drawLine(gridColor, Offset(leftPad, y), Offset(leftPad + w, y), strokeWidth = 1f)
            val label = textMeasurer.measure(value.toInt().toString(), textStyle)
            drawText(label, topLeft = Offset(leftPad - label.size.width - 4.dp.toPx(), y - label.size.height / 2f))
        }
        // Each bar gets an equal slot and fills 60% of it, centred, leaving 20% of the slot on
        // each side.
        val slot = w / bars.size
        val barW = slot * 0.6f
        bars.forEachIndexed { idx, (label, value) ->
            val left = leftPad + idx * slot + (slot - barW) / 2f
            val barH = h * (value / maxValue)
            val top = topPad + h - barH
            // A zero or negative value draws no bar and no value label, but its x label is still
            // subject to the rule below.
            if (value > 0f) {
                drawRoundRect(
                    color = barColor,
                    topLeft = Offset(left, top),
                    size = Size(barW, barH),
                    cornerRadius = CornerRadius(3.dp.toPx(), 3.dp.toPx()),
                )
                // 막대 위 값 — 막대가 적을 때만(겹침 방지)
                if (showAllLabels) {
                    val valLabel = textMeasurer.measure(value.toInt().toString(), textStyle)
                    drawText(valLabel, topLeft = Offset(left + barW / 2f - valLabel.size.width / 2f, top - valLabel.size.height))
                }
            }
            if (idx % labelEvery == 0 || idx == bars.lastIndex) {
                val xLabel = textMeasurer.measure(label, textStyle)
                // The label is centred under the bar, then clamped so the text stays inside both
                // canvas edges.
                val lx = (left + barW / 2f - xLabel.size.width / 2f)
                    .coerceIn(0f, max(0f, size.width - xLabel.size.width))
                drawText(xLabel, topLeft = Offset(lx, topPad + h + 4.dp.toPx()))
            }
        }
    }
}

/** 선형 차트 시리즈. */
data class ChartSeries(
    val label: String,
    val points: List<Pair<Long, Float>>,
    val color: Color,
)

/**
 * 선형 차트 — x축: 시간(epoch millis), y축: 값.
 * 참고선(Y 위치) 마크 가능.
 */
@Composable
fun LineChart(
    series: List<ChartSeries>,
    modifier: Modifier = Modifier,
    referenceLines: List<Float> = emptyList(),
) {
    val all = series.flatMap { it.points }
    /**
     * minOf and maxOf below throw on an empty collection, so empty data must return here first.
     */
    if (all.isEmpty()) {
        EmptyChart(modifier)
        return
    }
    val textMeasurer = rememberTextMeasurer()
    val labelColor = MaterialTheme.colorScheme.onSurfaceVariant
    val textStyle = TextStyle(color = labelColor, fontSize = 10.sp)
    val gridColor = MaterialTheme.colorScheme.outlineVariant
    val xMin = all.minOf { it.first }
    val xMax = all.maxOf { it.first }
    /**
     * The lower bound is 10 below the smallest point or reference line, floored to a multiple of
     * 10 and never below 0; a minimum of 72 with a reference at 80 gives floor(6.2)*10 = 60. With
     * no reference lines, the Float.MAX_VALUE default drops out of the min.
     */
    val yMin = (floor((min(all.minOf { it.second }, referenceLines.minOrNull() ?: Float.MAX_VALUE) - 10f) / 10f) * 10f).coerceAtLeast(0f)
    /**
     * The upper bound mirrors this: a maximum of 145 gives ceil(15.5)*10 = 160, so yMax always
     * exceeds yMin.
     */
    val yMax = ceil((max(all.maxOf { it.second }, referenceLines.maxOrNull() ?: -Float.MAX_VALUE) + 10f) / 10f) * 10f
    /**
     * A span over 120 uses steps of 40; for example, 60..160 has a span of 100 and uses steps of
     * 20.
     */
    val yStep = if (yMax - yMin > 120f) 40f else 20f
    /**
     * Spans under two days (172,800,000 ms) show an AM/PM marker with hour and minute; longer
     * spans show month/day, formatted for the Korean locale.
     */
    val timeFmt = SimpleDateFormat(if (xMax - xMin < 2L * 24 * 3600_000) "a h:mm" else "M/d", Locale.KOREA)
    Canvas(
        modifier = modifier,
        onDraw = ChartDataFunction(yMin, yMax, yStep, gridColor.value.toLong(), textMeasurer, textStyle, referenceLines, xMin, xMax, series, labelColor.value.toLong(), timeFmt) as DrawScope.() -> Unit,
    )
}

/**
 * xOf and yOf map epoch millis and values linearly onto the inset plot area; when every point
 * shares one timestamp, xOf puts it at the horizontal centre.
 */
@JvmName("drawLineChartContent")
fun drawLineChartContent(
    yMin: Float,
    yMax: Float,
    yStep: Float,
    gridColor: Color,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
    referenceLines: List<Float>,
    xMin: Long,
    xMax: Long,
    series: List<ChartSeries>,
    labelColor: Color,
    timeFmt: SimpleDateFormat,
    scope: DrawScope,
): Any {
    return with(scope) {
        val leftPad = 34.dp.toPx()
        val rightPad = 12.dp.toPx()
        val topPad = 8.dp.toPx()
        val bottomPad = 20.dp.toPx()
        val w = size.width - leftPad - rightPad
        val h = size.height - topPad - bottomPad
        fun xOf(v: Long) = if (xMax == xMin) leftPad + w / 2 else
            leftPad + ((v - xMin).toFloat() / (xMax - xMin)) * w
        fun yOf(v: Float) = topPad + h - ((v - yMin) / (yMax - yMin)) * h
        // y축 격자 + 라벨
        var yv = ceil(yMin / yStep) * yStep
        // The loop starts at the first multiple of yStep at or above yMin; the 0.1 tolerance keeps
        // float rounding from dropping the top line as yv accumulates.
        while (yv <= yMax + 0.1f) {
            val y = yOf(yv)
            drawLine(gridColor, Offset(leftPad, y), Offset(leftPad + w, y), strokeWidth = 1f)
            val label = textMeasurer.measure(yv.toInt().toString(), textStyle)
            drawText(label, topLeft = Offset(leftPad - label.size.width - 4.dp.toPx(), y - label.size.height / 2f))
            yv += yStep
        }
        // 참고선
        val dash = PathEffect.dashPathEffect(floatArrayOf(10f, 8f), 0f)
        // Reference lines are dashed 10 px on and 8 px off, in the label colour at half alpha.
        referenceLines.forEach { ref ->
            val y = yOf(ref)
            drawLine(
                color = labelColor.copy(alpha = 0.5f),
                start = Offset(leftPad, y),
                end = Offset(leftPad + w, y),
                strokeWidth = 1.dp.toPx(),
                pathEffect = dash,
            )
        }
        // x축 라벨 — 균등 간격 4개
        val xLabels = if (xMax == xMin) listOf(xMin) else (0..3).map { xMin + (xMax - xMin) * it / 3 }
        // Labels go at 0, 1/3, 2/3 and the full time span using Long integer division, or there is
        // a single label when all points share one time.
        xLabels.forEach { v ->
            val t = timeFmt.format(Date(v))
            val label = textMeasurer.measure(t, textStyle)
            val lx = xOf(v) - label.size.width / 2f
            // The clamp keeps edge labels from being cut off at either side of the canvas.
            drawText(label, topLeft = Offset(lx.coerceIn(0f, max(0f, size.width - label.size.width)), topPad + h + 4.dp.toPx()))
        }
        // 시리즈
        series.forEach { s ->
            if (s.points.isEmpty()) return@forEach
            val path = Path()
            // Points are joined in list order, not sorted by time, starting with moveTo on the
            // first point.
            s.points.forEachIndexed { i, (x, y) ->
                if (i == 0) path.moveTo(xOf(x), yOf(y)) else path.lineTo(xOf(x), yOf(y))
            }
            // Series are painted in list order, so later series are drawn over earlier ones.
            drawPath(path, s.color, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
            // 점 (포인트 작은 경우만)
            if (s.points.size <= 60) {
                // Dots are drawn only for series of up to 60 points.
                s.points.forEach { (x, y) ->
                    drawCircle(s.color, radius = 3.dp.toPx(), center = Offset(xOf(x), yOf(y)))
                }
            }
        }
    }
}

/**
 * 차트 범례 — 색 점 + 라벨 표시.
 */
@Composable
fun Legend(items: List<Pair<String, Color>>) {
    // Items sit in one non-wrapping row 14 dp apart, each a 10 dp filled circle followed by its
    // label.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        for ((label, color) in items) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(10.dp).background(color, CircleShape))
                Spacer(Modifier.width(4.dp))
                Text(label, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

/**
 * Centres the message within whatever bounds the caller's modifier gives, matching the chart's
 * space.
 */
@Composable
fun EmptyChart(modifier: Modifier, text: String = "아직 기록이 없어요") {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** 깔끔한 천장 값과 y축 눈금 수. */
private fun niceCeil(value: Float): Pair<Float, Int> {
    // Input of zero or less gets an axis top of 10 with 5 steps.
    if (value <= 0f) return 10f to 5
    // mag is the power of ten at or below value, so frac falls in [1, 10); 150 gives mag 100 and
    // frac 1.5, which yields 200 over 4 steps.
    val mag = 10f.pow(floor(log10(value)))
    val frac = value / mag
    return when {
        frac <= 1f -> mag to 5
        frac <= 2f -> mag * 2f to 4
        frac <= 5f -> mag * 5f to 5
        else -> mag * 10f to 5
    }
}

/**
 * Calls Legend with the items and ignores changed.
 */
@Composable
fun callLegend(items: List<Pair<String, Color>>, changed: Int): Any = Legend(items)

@Composable
fun chartRestart(modifier: Modifier, text: String, changed: Int, defaults: Int): Any = EmptyChart(modifier, text)

/**
 * This and the next function call BarChart with identical arguments and ignore changed and
 * defaults; emptyText must be passed explicitly.
 */
@Composable
@JvmName("restartBarChart")
fun restartBarChart(bars: List<Pair<String, Float>>, barColor: Color, modifier: Modifier, emptyText: String, changed: Int, defaults: Int): Any =
    BarChart(bars, barColor, modifier, emptyText)

@Composable
@JvmName("restartBarChartAlt")
fun restartBarChartAlt(bars: List<Pair<String, Float>>, barColor: Color, modifier: Modifier, emptyText: String, changed: Int, defaults: Int): Any =
    BarChart(bars, barColor, modifier, emptyText)

/**
 * This and the next function call LineChart with identical arguments and ignore changed and
 * defaults.
 */
@Composable
fun restartLineChart(series: List<ChartSeries>, modifier: Modifier, referenceLines: List<Float>, changed: Int, defaults: Int): Any =
    LineChart(series, modifier, referenceLines)

@Composable
fun restartLineChartAlt(series: List<ChartSeries>, modifier: Modifier, referenceLines: List<Float>, changed: Int, defaults: Int): Any =
    LineChart(series, modifier, referenceLines)
