/*
 * Lists one row per type summary. Each row shows the type's emoji, its name above a line with the
 * count and amounts, and its total minutes at the end.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun TypeSummaryContent(summaries: List<TypeSummary>) {
    // A divider is drawn only before rows after the first, so n rows get n-1 dividers and an empty
    // list draws nothing.
    summaries.forEachIndexed { index, summary ->
        if (index > 0) HorizontalDivider(
            modifier = Modifier.padding(
                vertical = 6.dp,
            )
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(exerciseEmoji(summary.type), fontSize = 22.sp)
            Spacer(Modifier.width(10.dp))
            // Weight 1f gives this column all leftover width, which pushes the minutes text to the
            // row's right edge.
            Column(Modifier.weight(1f)) {
                Text(
                    summary.type,
                    fontWeight = FontWeight.SemiBold,
                )
                // Each amounts entry becomes fmtNum of its value followed directly by its unit
                // key, and entries are joined with " · ". No entries gives an empty string.
                val amountStr = summary.amounts.entries
                    .joinToString(" · ") { (unit, v) -> "${fmtNum(v)}$unit" }
                // With no amounts the line is only the count, such as "3회". Otherwise the joined
                // amounts follow the count after " · ".
                Text(
                    "${summary.count}회".let { if (amountStr.isNotEmpty()) "$it · $amountStr" else it },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                summary.minutes.fmtMinutes(),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
