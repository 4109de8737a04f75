/*
 * Shows the app-update flow as a series of dialogs by collecting UpdateViewModel's state and
 * drawing one AlertDialog per state, with Idle drawing nothing. Buttons hand control back to the
 * model through dismiss, download and install, and whatever state the model emits next decides
 * which dialog, if any, is drawn. Retry in the Failed dialog calls the same download method with
 * the info carried by that state.
 */
package com.health.bplog.update

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * With the default argument, viewModel() returns the instance held by the nearest
 * ViewModelStoreOwner, so the same model survives recomposition and configuration changes.
 */
@Composable
fun UpdateDialogs(model: UpdateViewModel = viewModel()) {
    // collectAsState recomposes this function on each new state emitted by the flow.
    val state by model.state.collectAsState()
    // Binding the delegated value to a local val lets each branch smart-cast s to its subtype and
    // read its fields.
    when (val s = state) {
        // Idle draws no dialog at all.
        UpdateState.Idle -> {}

        is UpdateState.Available -> AlertDialog(
            onDismissRequest = model::dismiss,
            confirmButton = {
                TextButton(onClick = { model.download(s.info) }) { Text("업데이트") }
            },
            dismissButton = {
                TextButton(onClick = model::dismiss) { Text("나중에") }
            },
            title = { Text("새 버전이 있어요") },
            text = {
                val currentVersion = com.health.bplog.BuildConfig.VERSION_NAME
                Column {
                    // Compares the installed build's VERSION_NAME with the offered versionName.
                    Text("지금 버전 " + currentVersion + " → 새 버전 " + s.info.versionName)
                    // Blank notes skip both the text and its spacer, so no empty gap appears.
                    if (s.info.notes.isNotBlank()) {
                        Spacer(Modifier.height(8.dp))
                        Text(s.info.notes, style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(Modifier.height(8.dp))
                    Text("기록은 그대로 유지돼요.", style = MaterialTheme.typography.bodySmall)
                }
            }
        )

        // The download dialog cannot be dismissed while it runs.
        is UpdateState.Downloading -> AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("내려받는 중") },
            text = {
                Column {
                    // Passing progress as a lambda reads s.progress when drawing; it is treated as
                    // a fraction from 0 to 1.
                    LinearProgressIndicator(
                        progress = { s.progress },
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(8.dp))
                    // toInt truncates the percentage, so a progress of 0.456 shows as 45%.
                    Text("${(s.progress * 100).toInt()}%")
                }
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )

        is UpdateState.Ready -> AlertDialog(
            onDismissRequest = model::dismiss,
            confirmButton = {
                TextButton(onClick = model::install) { Text("설치") }
            },
            dismissButton = {
                TextButton(onClick = model::dismiss) { Text("닫기") }
            },
            title = { Text("설치 준비 완료") },
            text = {
                Text(
                    if (s.needPermission)
                        "설정 화면에서 '이 출처 허용'을 켠 뒤 돌아와서 '설치'를 눌러 주세요."
                    else
                        "설치 화면에서 '업데이트'를 눌러 주세요."
                )
            }
        )

        is UpdateState.Failed -> AlertDialog(
            onDismissRequest = model::dismiss,
            confirmButton = {
                TextButton(onClick = { model.download(s.info) }) { Text("다시 시도") }
            },
            dismissButton = {
                TextButton(onClick = model::dismiss) { Text("닫기") }
            },
            title = { Text("업데이트 실패") },
            text = {
                Text("새 버전을 받지 못했어요.\n(" + s.message + ")")
            }
        )
    }
}
