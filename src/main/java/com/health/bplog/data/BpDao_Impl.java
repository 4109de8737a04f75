/*
 * Maps BloodPressure objects to rows of the blood_pressure table and back. The constructor builds
 * two adapters: one deletes rows by id, and the other tries an INSERT and falls back to an UPDATE
 * when the insert hits a key conflict. delete and upsert suspend the caller and run their adapter
 * in a transaction on the shared database. observeAll returns a Flow that re-reads the whole
 * table, newest first, whenever the table changes.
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

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BpDao_Impl implements BpDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<BloodPressure> __deletionAdapterOfBloodPressure;

  // upsert tries the insert adapter first. When that insert fails on a uniqueness conflict, it
  // runs the update adapter with the same entity.
  private final EntityUpsertionAdapter<BloodPressure> __upsertionAdapterOfBloodPressure;

  public BpDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfBloodPressure = new EntityDeletionOrUpdateAdapter<BloodPressure>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `blood_pressure` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BloodPressure entity) {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // is removed.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__upsertionAdapterOfBloodPressure = new EntityUpsertionAdapter<BloodPressure>(new EntityInsertionAdapter<BloodPressure>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new reading built with id 0 gets a key picked by
        // SQLite instead of key 0. Any other id is inserted as given.
        return "INSERT INTO `blood_pressure` (`id`,`timestamp`,`systolic`,`diastolic`,`pulse`,`photoPath`,`memo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BloodPressure entity) {
        // Indexes follow the placeholder order in the query.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.getSystolic());
        statement.bindLong(4, entity.getDiastolic());
        // pulse and photoPath are nullable, so a null value is bound as SQL NULL instead of being
        // unboxed.
        if (entity.getPulse() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPulse());
        }
        if (entity.getPhotoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhotoPath());
        }
        statement.bindString(7, entity.getMemo());
      }
    }, new EntityDeletionOrUpdateAdapter<BloodPressure>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from the same value: at 1 to set the column and at 8 to select the
        // row, so the key never changes. For example, updating id 5 binds 5 at both positions and
        // rewrites the other six columns.
        return "UPDATE `blood_pressure` SET `id` = ?,`timestamp` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`photoPath` = ?,`memo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BloodPressure entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.getSystolic());
        statement.bindLong(4, entity.getDiastolic());
        if (entity.getPulse() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPulse());
        }
        if (entity.getPhotoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhotoPath());
        }
        statement.bindString(7, entity.getMemo());
        statement.bindLong(8, entity.getId());
      }
    });
  }

  @Override
  public Object delete(final BloodPressure item, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back. An id with no matching row deletes nothing and raises no error.
        __db.beginTransaction();
        try {
          __deletionAdapterOfBloodPressure.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow observeAll() {
    final String _sql = "SELECT * FROM blood_pressure ORDER BY timestamp DESC";
    // The statement takes no arguments. It is acquired once per observeAll call and reused for
    // every re-query of the Flow until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Flow is collected and again each time blood_pressure is
    // invalidated, emitting a fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"blood_pressure"}, new Callable<List<BloodPressure>>() {
      @Override
      public List<BloodPressure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final List<BloodPressure> _result = new ArrayList<BloodPressure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodPressure _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            final Integer _tmpPulse;
            // The null checks keep a stored NULL pulse or photo path as null; reading it with
            // getInt would give 0.
            if (_cursor.isNull(_cursorIndexOfPulse)) {
              _tmpPulse = null;
            } else {
              _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            }
            final String _tmpPhotoPath;
            if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
              _tmpPhotoPath = null;
            } else {
              _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
            }
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item = new BloodPressure(_tmpId,_tmpTimestamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpPhotoPath,_tmpMemo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Callable が回収されたときにクエリを解放する
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object upsert(final BloodPressure item, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An existing id makes the insert fail on its key, so the update overwrites that row. An
          // id of 0 takes the insert path and gets a new row.
          __upsertionAdapterOfBloodPressure.upsert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The list is empty because every field maps straight to an integer or text column without a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
