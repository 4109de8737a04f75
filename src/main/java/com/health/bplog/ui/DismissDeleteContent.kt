/*
 * Provides the cancel button for a pending deletion. It only sets the shared deleting state back
 * to null and never calls the view model, so nothing is removed.
 */
package com.health.bplog.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.health.bplog.data.Exercise

@Composable
internal fun DismissDeleteContent(deletingState: MutableState<Exercise?>) {
    TextButton({ deletingState.value = null }) { Text("취소") }
}
