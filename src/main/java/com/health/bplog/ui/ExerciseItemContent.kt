/*
 * Renders one exercise row of a lazy list by index. Edit and delete taps only store the tapped
 * exercise into the shared editing or deleting state, and the code that observes that state acts
 * on it.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.health.bplog.data.Exercise

class ExerciseItemContent(
            private val items: List<Exercise>,
            private val editing: MutableState<Exercise?>,
            private val deleting: MutableState<Exercise?>,
        ) {
            @Composable
            operator fun invoke(
                scope: LazyItemScope,
                index: Int,
            ) {
                // Throws if index is outside items.
                val exercise = items[index]
                // The lambda is keyed on the exercise, so it is rebuilt when this index shows a
                // different exercise instead of keeping a stale one.
                val onEdit = remember(exercise) {
                    {
                        editing.value = exercise
                    }
                }

                val onDelete = remember(exercise) {
                    {
                        deleting.value = exercise
                    }
                }
                ExerciseRow(exercise, onEdit, onDelete)
            }
        }
