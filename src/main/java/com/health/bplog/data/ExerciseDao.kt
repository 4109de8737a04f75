/*
 * Room access for exercise rows: a Flow of every row newest first by timestamp, re-emitted after
 * table writes, plus upsert and delete.
 */
package com.health.bplog.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface ExerciseDao {
    @Query("SELECT * FROM exercise ORDER BY timestamp DESC")
    fun observeAll(): Flow<List<Exercise>>

    /** 같은 id면 덮어쓴다. */
    @Upsert
    suspend fun upsert(item: Exercise)

    @Delete
    suspend fun delete(item: Exercise)
}
