/*
 * Holds an intake record before it is saved. New drafts default to id 0 and the current time, and
 * from builds one from a stored intake.
 */
package com.health.bplog.ui

import com.health.bplog.data.MedicineIntake

/** 복용 기록의 저장 전 초안. */
data class IntakeDraft(
    val key: Long = System.nanoTime(),
    val id: Long = 0L,
    val timestamp: Long = System.currentTimeMillis(),
    val slot: String,
    val selected: Set<Long>,
    val photoPath: String? = null,
    val note: String? = null,
    val memo: String = "",
) {
    /**
     * from sets no note and gives a fresh nanoTime key on every call.
     */
    companion object {
        /** 저장된 복용 기록으로부터 초안을 만든다. */
        fun from(i: MedicineIntake): IntakeDraft =
            IntakeDraft(
                id = i.id,
                timestamp = i.timestamp,
                slot = i.slot,
                selected = i.idList.toSet(),
                photoPath = i.photoPath,
                memo = i.memo,
            )
    }
}
