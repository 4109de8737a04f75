/*
 * One blood-pressure reading row; an id of 0 lets Room assign the key on insert, and pulse and
 * photo may be absent.
 */
package com.health.bplog.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blood_pressure")
data class BloodPressure(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val timestamp: Long,
    val systolic: Int,
    val diastolic: Int,
    val pulse: Int?,
    val photoPath: String? = null,
    val memo: String = "",
)
