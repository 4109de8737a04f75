/*
 * Draws one filter chip for each unit, all tied to the shared unit state. Tapping a chip writes
 * its name, and any chip equal to unit shows as selected.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.UnitChips(units: List<String>, unit: MutableState<String>) {
    // If unit matches no entry, no chip here is selected.
    for (element in units) {
        FilterChip(
            selected = unit.value == element,
            onClick = { unit.value = element },
            label = { UnitLabel(element) }
        )
    }
}
