/*
 * Provides a no-argument callback that marks its exercise as pending deletion by storing it in the
 * shared state.
 */
package com.health.bplog.ui

import androidx.compose.runtime.MutableState
import com.health.bplog.data.Exercise

internal class DeleteExerciseAction(
    private val e: Exercise,
    private val deletingState: MutableState<Exercise?>,
) : Function0<Unit> {
    override fun invoke() {
        deletingState.value = e
    }

}
