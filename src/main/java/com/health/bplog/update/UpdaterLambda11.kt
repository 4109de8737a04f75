/*
 * Row-scoped content that shows one Korean label meaning "Try again".
 */
package com.health.bplog.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda11: @Composable RowScope.() -> Unit = {
    Text("다시 시도")
}
