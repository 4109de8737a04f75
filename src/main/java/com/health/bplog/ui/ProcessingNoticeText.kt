/*
 * Draws a 24dp spinner beside a message giving how many photos are still being read for numbers,
 * all inside 16dp padding.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProcessingNoticeText(
    private val processing: State<Int>
) {
    @Composable
    fun invoke(
        cardScope: ColumnScope
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 3.dp)
            Spacer(Modifier.width(12.dp))
            // processing.value is read during composition, so each change to the count recomposes
            // the text. For example, a value of 3 shows 3 photos remaining.
            Text("사진에서 숫자를 읽는 중… (${processing.value}장 남음)")
        }
    }
}
