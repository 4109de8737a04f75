/*
 * Draws one filter chip for each preset exercise type and then one chip for custom entry. All of
 * them read and write the caller's shared customMode, type and unit states. A preset chip shows as
 * selected only while custom mode is off and its name equals type. So a preset can only light up
 * again after custom mode is left. If a preset has no EXERCISE_PRESETS entry, tapping it leaves
 * unit as it was.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.PresetTypeChips(
    presetTypes: List<String>,
    customMode: MutableState<Boolean>,
    type: MutableState<String>,
    unit: MutableState<String>
) {
    for (element in presetTypes) {
        val selected = !customMode.value && type.value == element
        FilterChip(
            selected = selected,
            onClick = {
                type.value = element
                customMode.value = false
                // A preset type also selects its default amount unit
                EXERCISE_PRESETS[element]?.let { unit.value = it }
            },
            label = { ExerciseTypeChipLabel(element) }
        )
    }
    // Picking custom entry clears type so the name field starts empty, and it leaves unit alone.
    FilterChip(
        selected = customMode.value,
        onClick = {
            customMode.value = true
            type.value = ""
        },
        label = `ComposableSingletons$ExerciseScreenKt`.`lambda-10` as @Composable () -> Unit
    )
}
