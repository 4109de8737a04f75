/*
 * Implements the medicine and intake storage over a Room database. Each write runs one adapter
 * call inside its own transaction through CoroutinesRoom.execute, and each read returns a Flow
 * that re-runs its query whenever Room reports its table changed. The constructor builds four
 * adapters on the shared database handle: two deleters keyed on id, and two upserters that pair an
 * INSERT with an UPDATE. Reads map cursor columns by name into Medicine and MedicineIntake
 * objects. photoPath is the only column bound or read as nullable, and the active flag is stored
 * as a 0/1 integer.
 */
package com.health.bplog.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class MedicineDao_Impl implements MedicineDao {
  /**
   * Shared database handle that every adapter, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Medicine> __deletionAdapterOfMedicine;

  private final EntityDeletionOrUpdateAdapter<MedicineIntake> __deletionAdapterOfMedicineIntake;

  private final EntityUpsertionAdapter<Medicine> __upsertionAdapterOfMedicine;

  private final EntityUpsertionAdapter<MedicineIntake> __upsertionAdapterOfMedicineIntake;

  public MedicineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only the id is bound, so the other fields of the passed Medicine play no part in the delete;
    // if no row has that id, nothing is removed.
    this.__deletionAdapterOfMedicine = new EntityDeletionOrUpdateAdapter<Medicine>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `medicine` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Medicine entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfMedicineIntake = new EntityDeletionOrUpdateAdapter<MedicineIntake>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `medicine_intake` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicineIntake entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // EntityUpsertionAdapter tries the INSERT first and runs the paired UPDATE when the insert
    // fails on a primary-key conflict.
    this.__upsertionAdapterOfMedicine = new EntityUpsertionAdapter<Medicine>(new EntityInsertionAdapter<Medicine>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. A Medicine with
        // id 0 becomes a new row, while one with id 7 is inserted as 7 or, if 7 exists, falls
        // through to the update.
        return "INSERT INTO `medicine` (`id`,`name`,`dose`,`slots`,`memo`,`photoPath`,`active`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Medicine entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDose());
        statement.bindString(4, entity.getSlots());
        statement.bindString(5, entity.getMemo());
        // bindString rejects null, so a missing photo path is bound as SQL NULL instead.
        if (entity.getPhotoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhotoPath());
        }
        // true is stored as 1 and false as 0; observeMedicines turns any nonzero value back into
        // true.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getCreatedAt());
      }
    }, new EntityDeletionOrUpdateAdapter<Medicine>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, but the new id and the WHERE key come from the
        // same getter, so the row keeps its id.
        return "UPDATE `medicine` SET `id` = ?,`name` = ?,`dose` = ?,`slots` = ?,`memo` = ?,`photoPath` = ?,`active` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Medicine entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDose());
        statement.bindString(4, entity.getSlots());
        statement.bindString(5, entity.getMemo());
        if (entity.getPhotoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhotoPath());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getCreatedAt());
        // The ninth parameter is the WHERE key, the entity's own id.
        statement.bindLong(9, entity.getId());
      }
    });
    this.__upsertionAdapterOfMedicineIntake = new EntityUpsertionAdapter<MedicineIntake>(new EntityInsertionAdapter<MedicineIntake>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as for medicine: an intake with id 0 gets a newly assigned id.
        return "INSERT INTO `medicine_intake` (`id`,`timestamp`,`slot`,`medicineIds`,`photoPath`,`memo`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicineIntake entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getSlot());
        statement.bindString(4, entity.getMedicineIds());
        if (entity.getPhotoPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhotoPath());
        }
        statement.bindString(6, entity.getMemo());
      }
    }, new EntityDeletionOrUpdateAdapter<MedicineIntake>(__db) {
      @Override
      public String createQuery() {
        // As with medicine, position 1 and the WHERE key both take the entity's id, so the update
        // never moves a row to another id.
        return "UPDATE `medicine_intake` SET `id` = ?,`timestamp` = ?,`slot` = ?,`medicineIds` = ?,`photoPath` = ?,`memo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicineIntake entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getSlot());
        statement.bindString(4, entity.getMedicineIds());
        if (entity.getPhotoPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhotoPath());
        }
        statement.bindString(6, entity.getMemo());
        statement.bindLong(7, entity.getId());
      }
    });
  }

  @Override
  public Object upsertMedicine(final Medicine medicine, final Continuation<? super Unit> completion) {
    // Passing true runs the callable in a transaction on Room's dispatcher and suspends the
    // caller. The Object return is the compiled form of a suspend function.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the upsert to commit. If
        // upsert throws, the finally block ends the transaction without that mark and the change
        // is rolled back.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfMedicine.upsert(medicine);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object deleteMedicine(final Medicine medicine, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows returned by handle is discarded, so deleting an absent
          // medicine completes without error.
          __deletionAdapterOfMedicine.handle(medicine);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Flow<List<Medicine>> observeMedicines() {
    // active DESC puts active rows (1) before inactive ones (0), and name sorts ascending within
    // each group.
    final String _sql = "SELECT * FROM medicine ORDER BY active DESC, name";
    // The query has zero bind arguments. The same statement object is reused on every re-run of
    // the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table list makes the flow re-query
    // after any write that invalidates medicine, including the upserts and deletes above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"medicine"}, new Callable<List<Medicine>>() {
      @Override
      public List<Medicine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, so column order in the table does
          // not matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "slots");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // The list is presized from the row count; an empty table yields an empty list, never
          // null.
          final List<Medicine> _result = new ArrayList<Medicine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Medicine _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDose;
            _tmpDose = _cursor.getString(_cursorIndexOfDose);
            final String _tmpSlots;
            _tmpSlots = _cursor.getString(_cursorIndexOfSlots);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            final String _tmpPhotoPath;
            // isNull is checked so that a NULL photo path comes back as null rather than whatever
            // getString returns for it.
            if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
              _tmpPhotoPath = null;
            } else {
              _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new Medicine(_tmpId,_tmpName,_tmpDose,_tmpSlots,_tmpMemo,_tmpPhotoPath,_tmpActive,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when building an item throws.
          _cursor.close();
        }
      }

      // The statement must outlive each run because the flow re-executes it, so it is only
      // returned to Room's pool when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object upsertIntake(final MedicineIntake intake, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The same insert-then-update rule as upsertMedicine applies, inside a separate
          // transaction.
          __upsertionAdapterOfMedicineIntake.upsert(intake);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object deleteIntake(final MedicineIntake intake, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the intake's id is used to pick the row; the affected-row count is ignored.
          __deletionAdapterOfMedicineIntake.handle(intake);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Flow<List<MedicineIntake>> observeIntakes() {
    // Newest intakes come first; rows with equal timestamps have no defined order.
    final String _sql = "SELECT * FROM medicine_intake ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries only when medicine_intake is invalidated, so medicine writes do not re-emit
    // intakes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"medicine_intake"}, new Callable<List<MedicineIntake>>() {
      @Override
      public List<MedicineIntake> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
          final int _cursorIndexOfMedicineIds = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineIds");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final List<MedicineIntake> _result = new ArrayList<MedicineIntake>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MedicineIntake _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpSlot;
            _tmpSlot = _cursor.getString(_cursorIndexOfSlot);
            final String _tmpMedicineIds;
            _tmpMedicineIds = _cursor.getString(_cursorIndexOfMedicineIds);
            final String _tmpPhotoPath;
            // photoPath is the only nullable intake column; slot, medicineIds and memo are read
            // directly with getString.
            if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
              _tmpPhotoPath = null;
            } else {
              _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
            }
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item = new MedicineIntake(_tmpId,_tmpTimestamp,_tmpSlot,_tmpMedicineIds,_tmpPhotoPath,_tmpMemo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in observeMedicines.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every field maps to a plain long, int or string column without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
