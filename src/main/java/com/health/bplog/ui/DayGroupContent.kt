/*
 * Draws the header row for one day's group of exercises. The formatted day takes all spare width
 * on the left, and the total minutes of the group sit on the right.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.health.bplog.data.Exercise

@Composable
internal fun LazyItemScope.DayGroupContent(day: Long, list: List<Exercise>) {
    Row(
        Modifier.padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = fmtDay(day),
            Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
        // Sums durationMin over every entry, so an empty list shows a total of 0 formatted by
        // fmtMinutes.
        Text(
            "합계 ${list.sumOf { it.durationMin }.fmtMinutes()}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
