/*
 * Shows a unit name, or 없음 when the unit is an empty string.
 */
package com.health.bplog.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun UnitLabel(unit: String) {
    Text(text = unit.ifEmpty { "없음" })
}
