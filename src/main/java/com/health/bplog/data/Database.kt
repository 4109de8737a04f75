/*
 * Upgrades the schema from version 1 to 2 by adding the medicine and medicine_intake tables,
 * leaving existing tables and rows untouched.
 */
package com.health.bplog.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // These column definitions must match the version-2 schema exactly, or Room's schema check
        // on open fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `dose` TEXT NOT NULL, `slots` TEXT NOT NULL, `memo` TEXT NOT NULL, `photoPath` TEXT, `active` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicine_intake` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `slot` TEXT NOT NULL, `medicineIds` TEXT NOT NULL, `photoPath` TEXT, `memo` TEXT NOT NULL)")
    }
}
