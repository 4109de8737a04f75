package com.health.bplog.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table row; id 0 lets Room assign the key on insert. amount and calories may stay null.
 */
@Entity(tableName = "exercise")
data class Exercise(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val timestamp: Long,                 // 기록 시각
    val type: String,                    // 운동 종류
    val durationMin: Int,                // 운동 시간 (분)
    val amount: Double?,                 // 거리/개수 등 (있을 수도, 없을 수도)
    val unit: String,                    // 거리/개수의 단위 라벨 (km, 회 등)
    val calories: Int?,                  // 칼로리 (선택)
    val memo: String = ""
)
