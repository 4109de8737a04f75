/*
 * Room database over four tables at schema version 2, exposed as one lazily built, process-wide
 * instance whose DAOs callers reach through get(context).
 */
package com.health.bplog.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [BloodPressure::class, Exercise::class, Medicine::class, MedicineIntake::class],
    version = 2,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bpDao(): BpDao
    abstract fun exerciseDao(): ExerciseDao
    abstract fun medicineDao(): MedicineDao

    companion object {
        @Volatile private var instance: AppDatabase? = null

        /**
         * The volatile read skips the lock once the database is built, and the repeated null check
         * inside the lock stops two racing threads from each building one.
         */
        fun get(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "health.db")
                .addMigrations(MIGRATION_1_2)
                .build().also { instance = it }
        }
    }
}
