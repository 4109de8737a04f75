/*
 * Turns per-day counts of taken and possible doses into a percentage bar chart with a caption
 * underneath. A day with no possible doses plots as zero, and BarChart receives the empty-state
 * message.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AdherenceBarsContent(
    private val bars: List<Triple<String, Int, Int>>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // For example, taken 2 of total 3 gives about 66.7, while total 0 gives 0 rather than a
        // division by zero.
        val entries = bars.map { (label, taken, total) ->
            label to if (total > 0) taken * 100f / total else 0f
        }
        BarChart(entries, medColor, Modifier.fillMaxWidth().height(180.dp), "이 기간에 복용 기록이 없어요")
        Text(
            "하루에 먹어야 할 약을 몇 % 먹었는지 (지금 먹는 약 기준)",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
