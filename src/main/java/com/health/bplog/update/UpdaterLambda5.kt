/*
 * Plain composable text that reads "A new version is available" in Korean.
 */
package com.health.bplog.update

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda5: @Composable () -> Unit = {
    Text("새 버전이 있어요")
}
