/*
 * Row-scoped content that shows one Korean label meaning "Update".
 */
package com.health.bplog.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda1: @Composable RowScope.() -> Unit = {
    Text("업데이트")
}
