/*
 * Summarises the filtered readings with rounded systolic, diastolic and pulse averages, the
 * readings with the highest and lowest systolic values, and a level badge worked out from the
 * averages.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.health.bplog.data.BloodPressure
import kotlin.math.roundToInt

@Composable
internal fun BpSummarySection(filtered: List<BloodPressure>) {
    SectionCard("기간 요약 (${filtered.size}회 측정)") {
        // The filtered list must not be empty: average() on an empty list gives NaN, which
        // roundToInt rejects, and maxBy and minBy throw. Example: systolic values 118, 131 and 125
        // average to 124.67, which rounds to 125.
        val avgSys = filtered.map { it.systolic }.average().roundToInt()
        val avgDia = filtered.map { it.diastolic }.average().roundToInt()
        // Pulse is optional, so this list can be empty even when readings exist; the pulse stat
        // then shows "-" instead of an average.
        val pulses = filtered.mapNotNull { it.pulse }
        // Highest and lowest are chosen by systolic value alone; on a tie, the first matching
        // reading in list order is kept.
        val highest = filtered.maxBy { it.systolic }
        val lowest = filtered.minBy { it.systolic }
        Row {
            StatItem(
                "평균 혈압", "$avgSys / $avgDia", modifier = Modifier.weight(1f),
            )
            StatItem(
                "평균 맥박",
                if (pulses.isEmpty()) "-" else "${pulses.average().roundToInt()} bpm",
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(Modifier.height(8.dp))
        Row {
            StatItem(
                "가장 높았던 때",
                "${highest.systolic} / ${highest.diastolic}",
                modifier = Modifier.weight(1f),
            )
            StatItem(
                "가장 낮았던 때",
                "${lowest.systolic} / ${lowest.diastolic}",
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(Modifier.height(8.dp))
        // The badge classifies the rounded averages, not any single reading, so one extreme value
        // moves it only through the mean.
        LevelBadge(classifyBp(avgSys, avgDia), "평균 기준: ")
    }
}
