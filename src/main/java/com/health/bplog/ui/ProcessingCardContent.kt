/*
 * Shows a small spinner next to a status line giving how many photos are still being read for
 * medicine names. The count is read from the processing state passed in.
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

internal class ProcessingCardContent(
    private val processing: State<Int>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                strokeWidth = 3.dp
            )
            Spacer(modifier = Modifier.width(12.dp))
            // processing.value is read during composition, so the text recomposes whenever the
            // count changes; e.g. a value of 3 ends the line with "(3장 남음)".
            Text(
                text = "사진에서 약 이름을 읽는 중… (" + processing.value + "장 남음)"
            )
        }
    }
}
