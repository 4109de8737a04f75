/*
 * Shows three equal-width figures for the filtered exercises: total minutes, distinct days and the
 * calorie sum.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.health.bplog.data.Exercise

@Composable
internal fun PeriodSummaryContent(filtered: List<Exercise>) {
    val totalMin = filtered.sumOf { it.durationMin }
    // Entries are counted by their start of day, so two entries on one day count once.
    val days = filtered.map { startOfDay(it.timestamp) }.distinct().size
    // Missing calories are skipped, and a sum of 0 shows "-".
    val calSum = filtered.mapNotNull { it.calories }.sum()
    Row {
        StatItem("총 운동 시간", totalMin.fmtMinutes(), Modifier.weight(1f))
        StatItem("운동한 날", "${days}일", Modifier.weight(1f))
        StatItem(
            "소모 칼로리",
            if (calSum > 0) "${calSum}kcal" else "-", Modifier.weight(1f)
        )
    }
}
