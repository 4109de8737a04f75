/*
 * Full-width button in a lazy list item that only sets the caller's adding flag to true. It never
 * resets the flag, so clearing it is left to whoever owns that state.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
internal fun LazyItemScope.AddExerciseButton(adding: MutableState<Boolean>) {
    Button(
        onClick = { adding.value = true },
        modifier = Modifier.fillMaxWidth()
    ) {
        Text("운동 추가")
    }
}
