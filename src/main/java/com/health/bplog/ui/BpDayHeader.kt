/*
 * Renders a bold date heading for a group of readings, formatting the day value through fmtDay and
 * adding a little top padding.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun BpDayHeader(day: Long) {
    Text(
        text = fmtDay(day),
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = 4.dp),
    )
}
