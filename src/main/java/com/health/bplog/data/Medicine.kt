/*
 * Room entity for the "medicine" table, holding one medicine per row with its time slots kept in a
 * single comma-separated string that slotList parses.
 */
package com.health.bplog.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "medicine")
data class Medicine(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String,                 // 약 이름
    val dose: String,                 // 복용량 (예: "1알")
    val slots: String,                // 복용 시간대 CSV
    val memo: String = "",
    val photoPath: String? = null,    // 약 사진 경로
    val active: Boolean = true,
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Each piece is trimmed and blanks are dropped, so "morning, ,night" gives ["morning",
     * "night"] and an empty slots string gives an empty list.
     */
    val slotList: List<String> get() = slots.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
