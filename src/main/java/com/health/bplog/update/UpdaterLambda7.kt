/*
 * Plain composable text that reads "Downloading the new version…" in Korean.
 */
package com.health.bplog.update

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda7: @Composable () -> Unit = {
    Text("새 버전 내려받는 중…")
}
