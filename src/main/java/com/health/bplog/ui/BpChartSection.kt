/*
 * Draws a line chart of systolic, diastolic and pulse readings over time, then a color legend and
 * a caption describing the dashed reference lines.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.health.bplog.data.BloodPressure

@Composable
internal fun BpChartSection(filtered: List<BloodPressure>) {
    SectionCard("혈압 · 맥박 그래프") {
        // Sorted by timestamp so each series runs in time order along the x axis, whatever order
        // the filtered list arrives in.
        val sorted = filtered.sortedBy { it.timestamp }
        // The pulse series drops readings whose pulse is null, so it can be shorter than the
        // pressure series: three readings with one missing pulse give 3, 3 and 2 points.
        val seriesList = listOf(
            ChartSeries(
                label = "최고",
                color = SysColor,
                points = sorted.map { it.timestamp to it.systolic.toFloat() },
            ),
            ChartSeries(
                label = "최저",
                color = DiaColor,
                points = sorted.map { it.timestamp to it.diastolic.toFloat() },
            ),
            ChartSeries(
                label = "맥박",
                color = PulseColor,
                points = sorted.mapNotNull { p -> p.pulse?.let { p.timestamp to it.toFloat() } },
            ),
        )
        // The reference lines at 120 and 80 are the same values the caption below states, so the
        // two must change together.
        LineChart(
            series = seriesList,
            modifier = Modifier.fillMaxWidth().height(220.dp),
            referenceLines = listOf(120f, 80f),
        )
        Spacer(Modifier.height(8.dp))
        Legend(
            listOf(
                "최고 혈압" to SysColor,
                "최저 혈압" to DiaColor,
                "맥박" to PulseColor,
            )
        )
        Text(
            text = "점선: 정상 기준 120 / 80 mmHg",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
