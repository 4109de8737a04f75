/*
 * Shows the dismissLabel string given at construction as a single Text, called with a RowScope.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class BpEditDialog2Label(
    private val dismissLabel: String,
) {

    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        Text(dismissLabel)
    }
}
