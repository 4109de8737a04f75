/*
 * Room access for blood-pressure rows: a Flow of all rows newest first, re-emitted when the table
 * changes, plus upsert and delete.
 */
package com.health.bplog.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface BpDao {
    @Query("SELECT * FROM blood_pressure ORDER BY timestamp DESC")
    fun observeAll(): Flow<List<BloodPressure>>

    /** 같은 id면 덮어쓴다. */
    @Upsert
    suspend fun upsert(item: BloodPressure)

    @Delete
    suspend fun delete(item: BloodPressure)
}
