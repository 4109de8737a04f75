/*
 * Lays out the exercise entry form in a scrolling column, and every field is read and written
 * through state holders owned by the caller. So this composable keeps no state of its own. The
 * type chips and unit chips both write unit, so picking a preset type moves the unit selection and
 * the amount suffix together on the next recomposition. Numeric fields stay strings throughout and
 * are only length-capped here, not parsed.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ExerciseEditDialogContent(
    presetTypes: List<String>,
    customMode: MutableState<Boolean>,
    type: MutableState<String>,
    unit: MutableState<String>,
    ts: MutableLongState,
    minutes: MutableState<String>,
    amount: MutableState<String>,
    units: List<String>,
    kcal: MutableState<String>,
    memo: MutableState<String>
) {
    // The scroll keeps the lower fields reachable when the form is taller than the space it is
    // given.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = "운동 종류",
            style = MaterialTheme.typography.labelLarge
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            PresetTypeChips(presetTypes, customMode, type, unit)
        }
        // This field appears only after the custom chip was tapped, and that tap already cleared
        // type.
        if (customMode.value) {
            OutlinedTextField(
                value = type.value,
                onValueChange = { type.value = it },
                label = `ComposableSingletons$ExerciseScreenKt`.`lambda-11` as @Composable () -> Unit,
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // ts holds the timestamp as a Long, and DateTimeField's edits are written straight back
        // into it.
        DateTimeField(
            value = ts.longValue,
            onChange = { ts.longValue = it }
        )
        // Numeric inputs are cut to a fixed maximum length
        NumberField(
            label = "운동 시간",
            value = minutes.value,
            onValue = { minutes.value = it.take(4) },
            suffix = "분"
        )
        // Amount passes allowDecimal and is capped at 8 characters, so typing 123456789 keeps
        // 12345678. Its suffix follows whatever unit is currently selected.
        NumberField(
            label = "운동량 (선택)",
            value = amount.value,
            onValue = { amount.value = it.take(8) },
            suffix = unit.value,
            allowDecimal = true
        )
        Text(
            text = "운동량 단위",
            style = MaterialTheme.typography.labelLarge
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // These chips share the unit state with the preset chips, so a later preset tap can
            // override a unit picked here.
            UnitChips(units, unit)
        }
        // Calories are capped at 5 characters, for example 99999, and do not pass allowDecimal the
        // way amount does.
        NumberField(
            label = "소모 칼로리 (선택)",
            value = kcal.value,
            onValue = { kcal.value = it.take(5) },
            suffix = "kcal"
        )
        OutlinedTextField(
            value = memo.value,
            onValueChange = { memo.value = it },
            label = `ComposableSingletons$ExerciseScreenKt`.`lambda-12` as @Composable () -> Unit,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
