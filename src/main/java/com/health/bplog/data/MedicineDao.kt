package com.health.bplog.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Medicines and their intake records are separate kinds of entry, each with its own upsert and
 * delete.
 */
@Dao
interface MedicineDao {
    @Query("SELECT * FROM medicine ORDER BY active DESC, name")
    fun observeMedicines(): Flow<List<Medicine>>

    @Query("SELECT * FROM medicine_intake ORDER BY timestamp DESC")
    fun observeIntakes(): Flow<List<MedicineIntake>>

    @Upsert
    suspend fun upsertMedicine(medicine: Medicine)

    @Delete
    suspend fun deleteMedicine(medicine: Medicine)

    @Upsert
    suspend fun upsertIntake(intake: MedicineIntake)

    @Delete
    suspend fun deleteIntake(intake: MedicineIntake)
}
