/*
 * Wraps the processing notice in a full-width Card as a lazy-list item. It hands the Card's
 * ColumnScope to ProcessingNoticeText, which reads the shared count.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class ProcessingNoticeItem(
    private val processing: State<Int>
) {
    @Composable
    fun invoke(
        itemScope: LazyItemScope
    ) {
        Card(Modifier.fillMaxWidth()) { ProcessingNoticeText(processing).invoke(this) }
    }
}
