package com.health.bplog.update

import androidx.compose.runtime.Composable

// Empty content slot.
internal val UpdaterLambda6: @Composable () -> Unit = {
}
