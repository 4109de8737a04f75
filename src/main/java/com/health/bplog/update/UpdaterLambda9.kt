/*
 * Row-scoped content that shows the Korean label "Close", identical to UpdaterLambda2.
 */
package com.health.bplog.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda9: @Composable RowScope.() -> Unit = {
    Text("닫기")
}
