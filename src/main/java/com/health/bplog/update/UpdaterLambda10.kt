/*
 * Plain composable text that reads "Ready to install" in Korean.
 */
package com.health.bplog.update

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UpdaterLambda10: @Composable () -> Unit = {
    Text("설치 준비 완료")
}
