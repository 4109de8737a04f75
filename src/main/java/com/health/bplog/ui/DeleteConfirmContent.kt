/*
 * Provides the confirm button of the delete prompt. It deletes the exercise through the view model
 * and then clears the shared deleting state.
 */
package com.health.bplog.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.health.bplog.data.Exercise

@Composable
internal fun DeleteConfirmContent(
    vm: ExerciseViewModel,
    e: Exercise,
    deletingState: MutableState<Exercise?>,
) {
    TextButton(
        {
            // The delete is requested first, then null leaves no exercise marked as pending.
            vm.delete(e); deletingState.value = null
        },
    ) { Text("삭제", color = MaterialTheme.colorScheme.error) }
}
