/*
 * Row-scoped content that shows one Korean label meaning "Later".
 */
package com.health.bplog.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda4: @Composable RowScope.() -> Unit = {
    Text("나중에")
}
