/*
 * Provides a no-argument callback that stores its exercise in the shared editing state as the one
 * being edited.
 */
package com.health.bplog.ui

import androidx.compose.runtime.MutableState
import com.health.bplog.data.Exercise

internal class EditExerciseAction(
    private val e: Exercise,
    private val editingState: MutableState<Exercise?>,
) : Function0<Unit> {
    override fun invoke() {
        editingState.value = e
    }

}
