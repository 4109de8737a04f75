/*
 * Shows an exercise type with exerciseEmoji's result and a space in front of it.
 */
package com.health.bplog.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ExerciseTypeChipLabel(text: String) {
    Text(text = exerciseEmoji(text) + " " + text)
}
