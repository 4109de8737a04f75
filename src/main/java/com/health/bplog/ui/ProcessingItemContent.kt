/*
 * Wraps the processing status in a full-width card so it forms one lazy list item.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class ProcessingItemContent(
    private val processing: State<Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(modifier = Modifier.fillMaxWidth()) {
            // The Card's content lambda supplies the ColumnScope passed on as this, and the same
            // State is forwarded so the count stays live.
            ProcessingCardContent(processing).invoke(this)
        }
    }
}
