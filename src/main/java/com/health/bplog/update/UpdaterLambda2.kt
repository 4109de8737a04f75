/*
 * Row-scoped content that shows one Korean label meaning "Close", the same text as UpdaterLambda9.
 */
package com.health.bplog.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda2: @Composable RowScope.() -> Unit = {
    Text("닫기")
}
