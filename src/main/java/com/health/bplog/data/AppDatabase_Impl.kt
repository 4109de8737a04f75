package com.health.bplog.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import javax.`annotation`.processing.Generated

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:annotation", "ktlint:standard:class-naming", "ktlint:standard:no-wildcard-imports", "unchecked_cast", "LocalVariableName", "LocalVariableName")
@Generated(
    value = ["androidx.room.RoomProcessor"],
)
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var _bpDao: BpDao? = null

    @Volatile
    private var _exerciseDao: ExerciseDao? = null

    @Volatile
    private var _medicineDao: MedicineDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER, `photoPath` TEXT, `memo` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `durationMin` INTEGER NOT NULL, `amount` REAL, `unit` TEXT NOT NULL, `calories` INTEGER, `memo` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `medicine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `dose` TEXT NOT NULL, `slots` TEXT NOT NULL, `memo` TEXT NOT NULL, `photoPath` TEXT, `active` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `medicine_intake` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `slot` TEXT NOT NULL, `medicineIds` TEXT NOT NULL, `photoPath` TEXT, `memo` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d462029d518f5ca87dee35d7eb70ac1')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `blood_pressure`")
                db.execSQL("DROP TABLE IF EXISTS `exercise`")
                db.execSQL("DROP TABLE IF EXISTS `medicine`")
                db.execSQL("DROP TABLE IF EXISTS `medicine_intake`")
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Drop any leftover FTS content sync triggers before migrating
                val existingTriggers = buildList(10) {
                    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                        while (cursor.moveToNext()) {
                            add(cursor.getString(0))
                        }
                    }
                }
                for (triggerName in existingTriggers) {
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS ".plus(triggerName))
                    }
                }
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsBloodPressure = HashMap<String, TableInfo.Column>(7)
                _columnsBloodPressure.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBloodPressure.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBloodPressure.put("systolic", TableInfo.Column("systolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBloodPressure.put("diastolic", TableInfo.Column("diastolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBloodPressure.put("pulse", TableInfo.Column("pulse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBloodPressure.put("photoPath", TableInfo.Column("photoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBloodPressure.put("memo", TableInfo.Column("memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBloodPressure = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBloodPressure = HashSet<TableInfo.Index>(0)
                val _infoBloodPressure = TableInfo("blood_pressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure)
                val _existingBloodPressure = TableInfo.read(db, "blood_pressure")
                if (!_infoBloodPressure.equals(_existingBloodPressure)) {
                    return RoomOpenHelper.ValidationResult(false, "blood_pressure(com.health.bplog.data.BloodPressure).\n" +
                            " Expected:\n" + _infoBloodPressure + "\n" +
                            " Found:\n" + _existingBloodPressure)
                }
                val _columnsExercise = HashMap<String, TableInfo.Column>(8)
                _columnsExercise.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExercise.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExercise.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExercise.put("durationMin", TableInfo.Column("durationMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExercise.put("amount", TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExercise.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExercise.put("calories", TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExercise.put("memo", TableInfo.Column("memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExercise = HashSet<TableInfo.ForeignKey>(0)
                val _indicesExercise = HashSet<TableInfo.Index>(0)
                val _infoExercise = TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise)
                val _existingExercise = TableInfo.read(db, "exercise")
                if (!_infoExercise.equals(_existingExercise)) {
                    return RoomOpenHelper.ValidationResult(false, "exercise(com.health.bplog.data.Exercise).\n" +
                            " Expected:\n" + _infoExercise + "\n" +
                            " Found:\n" + _existingExercise)
                }
                val _columnsMedicine = HashMap<String, TableInfo.Column>(8)
                _columnsMedicine.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicine.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicine.put("dose", TableInfo.Column("dose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicine.put("slots", TableInfo.Column("slots", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicine.put("memo", TableInfo.Column("memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicine.put("photoPath", TableInfo.Column("photoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicine.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicine.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMedicine = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMedicine = HashSet<TableInfo.Index>(0)
                val _infoMedicine = TableInfo("medicine", _columnsMedicine, _foreignKeysMedicine, _indicesMedicine)
                val _existingMedicine = TableInfo.read(db, "medicine")
                if (!_infoMedicine.equals(_existingMedicine)) {
                    return RoomOpenHelper.ValidationResult(false, "medicine(com.health.bplog.data.Medicine).\n" +
                            " Expected:\n" + _infoMedicine + "\n" +
                            " Found:\n" + _existingMedicine)
                }
                val _columnsMedicineIntake = HashMap<String, TableInfo.Column>(6)
                _columnsMedicineIntake.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicineIntake.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicineIntake.put("slot", TableInfo.Column("slot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicineIntake.put("medicineIds", TableInfo.Column("medicineIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicineIntake.put("photoPath", TableInfo.Column("photoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMedicineIntake.put("memo", TableInfo.Column("memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMedicineIntake = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMedicineIntake = HashSet<TableInfo.Index>(0)
                val _infoMedicineIntake = TableInfo("medicine_intake", _columnsMedicineIntake, _foreignKeysMedicineIntake, _indicesMedicineIntake)
                val _existingMedicineIntake = TableInfo.read(db, "medicine_intake")
                if (!_infoMedicineIntake.equals(_existingMedicineIntake)) {
                    return RoomOpenHelper.ValidationResult(false, "medicine_intake(com.health.bplog.data.MedicineIntake).\n" +
                            " Expected:\n" + _infoMedicineIntake + "\n" +
                            " Found:\n" + _existingMedicineIntake)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, openCallback, "2d462029d518f5ca87dee35d7eb70ac1", "2d462029d518f5ca87dee35d7eb70ac1")).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =        InvalidationTracker(this, mapOf(), mapOf(), "blood_pressure", "exercise", "medicine", "medicine_intake")

    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `blood_pressure`")
            _db.execSQL("DELETE FROM `exercise`")
            _db.execSQL("DELETE FROM `medicine`")
            _db.execSQL("DELETE FROM `medicine_intake`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(BpDao::class.java, BpDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ExerciseDao::class.java, ExerciseDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MedicineDao::class.java, MedicineDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    public override fun bpDao(): BpDao {
        if (_bpDao != null) {
            return _bpDao!!
        } else {
            synchronized(this) {
                if(_bpDao == null) {
                    _bpDao = BpDao_Impl(this)
                }
                return _bpDao!!
            }
        }
    }

    public override fun exerciseDao(): ExerciseDao {
        if (_exerciseDao != null) {
            return _exerciseDao!!
        } else {
            synchronized(this) {
                if(_exerciseDao == null) {
                    _exerciseDao = ExerciseDao_Impl(this)
                }
                return _exerciseDao!!
            }
        }
    }

    public override fun medicineDao(): MedicineDao {
        if (_medicineDao != null) {
            return _medicineDao!!
        } else {
            synchronized(this) {
                if(_medicineDao == null) {
                    _medicineDao = MedicineDao_Impl(this)
                }
                return _medicineDao!!
            }
        }
    }
}
