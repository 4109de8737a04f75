/*
 * Cancel button for deletion: it only clears the pending-delete state and never calls the view
 * model, so the reading is kept.
 */
package com.health.bplog.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.health.bplog.data.BloodPressure

@Composable
internal fun DeleteCancelDialog(deleting: MutableState<BloodPressure?>) {
    TextButton(onClick = { dismissDelete(deleting) }) { Text("취소") }
}

private fun dismissDelete(deleting: MutableState<BloodPressure?>) {
    deleting.value = null
}
