/*
 * Confirm button for deletion: clicking it removes the reading through the view model, then clears
 * the pending-delete state that openDeleteAction set.
 */
package com.health.bplog.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.health.bplog.data.BloodPressure

@Composable
internal fun DeleteConfirmDialog(
    vm: BpViewModel,
    pressure: BloodPressure,
    deleting: MutableState<BloodPressure?>,
) {
    TextButton(onClick = { confirmDelete(vm, pressure, deleting) }) {
        Text(
            "삭제",
            color = MaterialTheme.colorScheme.error
        )
    }
}

private fun confirmDelete(
    vm: BpViewModel,
    pressure: BloodPressure,
    deleting: MutableState<BloodPressure?>
) {
    vm.delete(pressure)
    // Reset only after delete has been called, so the reading is handed over before the pending
    // state ends.
    deleting.value = null
}
