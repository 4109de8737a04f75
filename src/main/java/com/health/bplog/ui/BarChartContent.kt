package com.health.bplog.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BarChartContent(bars: List<Pair<String, Float>>) {
    // Full width at a fixed 200dp height; the last argument is the empty-period message.
    BarChart(
        bars,
        ExerciseColor,
        Modifier.fillMaxWidth().height(200.dp),
        "이 기간에 운동 기록이 없어요",
    )
}
