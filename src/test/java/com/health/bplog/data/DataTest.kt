package com.health.bplog.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.health.bplog.FreshApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @get:Rule
    val fresh = FreshApp(openDatabase = false)

    private suspend fun <T> roundTrip(observe: Flow<List<T>>, upsert: suspend (T) -> Unit, delete: suspend (T) -> Unit, new: T, edit: (T) -> T) {
        upsert(new)
        val saved = observe.first().single()
        upsert(edit(saved))
        assertEquals(listOf(edit(saved)), observe.first())
        delete(saved)
        assertEquals(emptyList<T>(), observe.first())
    }

    @Test
    fun eachDaoSavesListsUpdatesAndDeletes() = runBlocking {
        val db = AppDatabase.get(context).apply { openHelper.writableDatabase }
        val bp = db.bpDao()
        roundTrip(bp.observeAll(), bp::upsert, bp::delete, BloodPressure(timestamp = 1, systolic = 120, diastolic = 80, pulse = null)) {
            assertEquals(1L, it.id)
            it.copy(systolic = 135, pulse = 72, photoPath = "/p.jpg")
        }
        val ex = db.exerciseDao()
        roundTrip(ex.observeAll(), ex::upsert, ex::delete, Exercise(timestamp = 2, type = "걷기", durationMin = 30, amount = null, unit = "km", calories = 90)) {
            it.copy(amount = 2.5, calories = null)
        }
        val med = db.medicineDao()
        roundTrip(med.observeMedicines(), med::upsertMedicine, med::deleteMedicine, Medicine(name = "타이레놀정", dose = "1정", slots = "아침")) {
            it.copy(active = false, createdAt = 5)
        }
        roundTrip(med.observeIntakes(), med::upsertIntake, med::deleteIntake, MedicineIntake(timestamp = 3, slot = "아침", medicineIds = "1,2")) {
            it.copy(slot = "저녁", memo = "식후")
        }
    }

    @Test
    fun version1FileUpgradesWithRowsKept() = runBlocking {
        val file = context.getDatabasePath("health.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE `blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER, `photoPath` TEXT, `memo` TEXT NOT NULL)")
            v1.execSQL("CREATE TABLE `exercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `durationMin` INTEGER NOT NULL, `amount` REAL, `unit` TEXT NOT NULL, `calories` INTEGER, `memo` TEXT NOT NULL)")
            v1.execSQL("INSERT INTO blood_pressure VALUES (7, 1000, 128, 82, 71, NULL, 'v1')")
            v1.execSQL("INSERT INTO exercise VALUES (3, 2000, '수영', 40, 1.5, 'km', NULL, '')")
            v1.version = 1
        }
        val db = AppDatabase.get(context)
        assertEquals(listOf(BloodPressure(7, 1000, 128, 82, 71, null, "v1")), db.bpDao().observeAll().first())
        assertEquals(listOf(Exercise(3, 2000, "수영", 40, 1.5, "km", null, "")), db.exerciseDao().observeAll().first())
        db.medicineDao().upsertMedicine(Medicine(name = "아스피린", dose = "1정", slots = "저녁"))
        assertEquals(listOf("아스피린"), db.medicineDao().observeMedicines().first().map { it.name })
    }
}
