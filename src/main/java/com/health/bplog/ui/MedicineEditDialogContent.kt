/*
 * Builds the save button of a medicine edit dialog: on click it reads the current form states,
 * builds a Medicine and passes it to onSave, keeping id and createdAt from initial when an
 * existing medicine is edited.
 */
package com.health.bplog.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.health.bplog.data.Medicine

// 약 편집 다이얼로그 저장 버튼 람다

/**
 * 입력값으로 Medicine을 만들어 onSave에 넘긴다. 이름이 비었거나 시간대가 없으면 비활성.
 */
internal class MedicineEditDialogContent(
    private val onSave: (Medicine) -> kotlin.Unit,
    private val initial: Medicine?,
    private val nameState: MutableState<String>,
    private val slotsState: MutableState<Set<String>>,
    private val doseState: MutableState<String>,
    private val memoState: MutableState<String>,
    private val photoPathState: MutableState<String?>,
    private val activeMedState: MutableState<Boolean>,
) : @Composable () -> kotlin.Unit {

    @Composable
    override fun invoke() {
        // The text fields are trimmed. With a null initial the id is 0 and createdAt is the
        // current time, while an existing initial keeps both.
        val saveAction = {
            onSave(
                Medicine(
                    initial?.id ?: 0L,
                    nameState.value.trim(),
                    doseState.value.trim(),
                    slotsString(slotsState.value),
                    memoState.value.trim(),
                    photoPathState.value,
                    activeMedState.value,
                    initial?.createdAt ?: System.currentTimeMillis(),
                )
            )
        }
        // Enabled only with a non-blank name and at least one slot, so a name of "  " disables it.
        TextButton(
            onClick = saveAction,
            enabled = nameState.value.isNotBlank() && slotsState.value.isNotEmpty(),
        ) {
            Text("저장")
        }
    }
}
