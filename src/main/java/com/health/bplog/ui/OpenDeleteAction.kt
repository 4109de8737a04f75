/*
 * Builds a click handler that marks the given reading as pending deletion in shared state.
 */
package com.health.bplog.ui

import androidx.compose.runtime.MutableState
import com.health.bplog.data.BloodPressure

private fun openDeleteAction(
    pressure: BloodPressure,
    deleting: MutableState<BloodPressure?>
): () -> Unit =
    { deleting.value = pressure }
