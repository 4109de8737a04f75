/*
 * Serves as a lazy-list item lambda: each index picks one intake, which IntakeRow draws with
 * callbacks that only store that intake, or a photo path, in the caller's MutableState holders.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake

// 복용 항목 아이템 람다

/**
 * 복용 기록 한 줄을 그리고, 수정·삭제·사진 보기 요청을 각 상태에 기록한다.
 */
internal class IntakeItemContent(
    private val items: List<MedicineIntake>,
    private val medById: Map<Long, Medicine>,
    private val editingIntake: MutableState<MedicineIntake?>,
    private val deletingIntake: MutableState<MedicineIntake?>,
    private val viewingPhoto: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, it: Int) {
        // The index must lie within items, or the list lookup throws.
        val intake = items[it]
        // Each callback captures this row's intake, so edit and delete act on the tapped row.
        IntakeRow(
            intake,
            medById,
            { editingIntake.value = intake },
            { deletingIntake.value = intake },
            { path -> viewingPhoto.value = path },
        )
    }
}
