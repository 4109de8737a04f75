/*
 * Holds the Compose-observed edit state for one recognised medicine. Each field starts from the
 * found values, and assigning a field recomposes its readers.
 */
package com.health.bplog.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.health.bplog.ocr.MedText

// 인식된 약 한 건의 편집 상태
internal class BulkRow(
    found: MedText.Found,
    val duplicate: Boolean,
    val similar: String?,
) {
    /**
     * Duplicates start unchecked. Every other row starts checked.
     */
    var checked by mutableStateOf(!duplicate)
    var name by mutableStateOf(found.name)
    var dose by mutableStateOf(found.dose)
    var slots by mutableStateOf(
        // 시간대가 없으면 아침으로
        found.slots?.toSet() ?: setOf("아침"),
    )
    var memo by mutableStateOf(found.memo)
}
