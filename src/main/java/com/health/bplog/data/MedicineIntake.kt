/*
 * Room entity for the "medicine_intake" table, recording one slot's intake with the taken medicine
 * ids joined into one comma-separated string.
 */
package com.health.bplog.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "medicine_intake")
data class MedicineIntake(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val timestamp: Long,
    val slot: String,                 // 복용 시간대
    val medicineIds: String,          // CSV of Medicine.id
    val photoPath: String? = null,    // 복용 사진 (선택)
    val memo: String = ""
) {
    /**
     * Pieces that don't parse as Long are skipped, so "3, x,5" yields [3, 5] and an empty string
     * yields an empty list.
     */
    val idList: List<Long> get() =
        medicineIds.split(",").mapNotNull { it.trim().toLongOrNull() }
}
