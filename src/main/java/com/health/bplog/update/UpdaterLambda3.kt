/*
 * Plain composable text that reads "Update failed" in Korean.
 */
package com.health.bplog.update

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda3: @Composable () -> Unit = {
    Text("업데이트 실패")
}
