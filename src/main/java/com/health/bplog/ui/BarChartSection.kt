/*
 * Wraps the exercise bar chart in a section card whose title follows the selected period: daily
 * for 1 to 31, weekly above 31, monthly for 0 or less.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun LazyItemScope.BarChartSection(
    periodState: State<Int>,
    bars: List<Pair<String, Float>>,
) {
    val selectedPeriod = periodState.value
    SectionCard(
        if (selectedPeriod in 1..31) "일별 운동 시간 (분)"
        else if (periodState.value > 31) "주별 운동 시간 (분)" else "월별 운동 시간 (분)",
    ) { BarChartContent(bars) }
}
