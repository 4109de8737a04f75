/*
 * Draws one row of the record list by index and passes BpRow callbacks that write the chosen
 * record or photo path into MutableState holders shared with the screen. The screen reacts to
 * whichever holder changes.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.health.bplog.data.BloodPressure

// 기록 목록의 한 줄: 기록 하나를 BpRow로 그린다.
class BpScreenItemContent(
    private val items: List<BloodPressure>,
    private val editingDelegate: MutableState<BpDraft?>,
    private val deletingDelegate: MutableState<BloodPressure?>,
    private val viewingPhotoDelegate: MutableState<String?>,
) {

    private fun createEditAction(record: BloodPressure, delegate: MutableState<BloodPressure?>): () -> Unit {
        return { delegate.value = record }
    }

    /**
     * Only stores the record in the holder, so anything that confirms or carries out the delete
     * must read that state.
     */
    private fun createDeleteAction(record: BloodPressure, delegate: MutableState<BloodPressure?>): () -> Unit {
        return { delegate.value = record }
    }

    private fun createViewPhotoAction(delegate: MutableState<String?>): (String) -> Unit {
        return { path -> delegate.value = path }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be valid for items, or List.get throws IndexOutOfBoundsException.
        val item = items[index]
        val onEdit = remember(item) { openEditAction(item, editingDelegate) }
        // Keying on item rebuilds the lambda when a different record lands at this index, so a
        // stale record is never captured.
        val onDelete = remember(item) { createDeleteAction(item, deletingDelegate) }
        // Takes no key because the lambda does not depend on the row's record.
        val onViewPhoto = remember { createViewPhotoAction(viewingPhotoDelegate) }
        BpRow(item, onEdit, onDelete, onViewPhoto)
    }
}
