/*
 * Maps Exercise objects to rows of the exercise table and back. A delete adapter removes rows by
 * id, and an upsert adapter pairs an INSERT with an UPDATE that runs when the insert hits a key
 * conflict. Both writes suspend and run in a transaction on the shared database. observeAll yields
 * a Flow of every exercise, newest first, which is re-queried whenever the exercise table changes.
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
public final class ExerciseDao_Impl implements ExerciseDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Exercise> __deletionAdapterOfExercise;

  // Holds both write paths for upsert; the insert and update adapters bind the same eight entity
  // fields in the same order.
  private final EntityUpsertionAdapter<Exercise> __upsertionAdapterOfExercise;

  public ExerciseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfExercise = new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `exercise` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Exercise entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__upsertionAdapterOfExercise = new EntityUpsertionAdapter<Exercise>(new EntityInsertionAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so a new Exercise gets a key from SQLite. A nonzero id
        // is inserted as is and may collide with an existing row, which sends upsert to the
        // update.
        return "INSERT INTO `exercise` (`id`,`timestamp`,`type`,`durationMin`,`amount`,`unit`,`calories`,`memo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Exercise entity) {
        // Indexes run from 1 to 8 in the order of the column list.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getType());
        statement.bindLong(4, entity.getDurationMin());
        // amount is a nullable Double bound with bindDouble, and calories is a nullable Integer
        // bound with bindLong; null in either becomes SQL NULL. type, unit and memo are bound as
        // strings without a null check.
        if (entity.getAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getAmount());
        }
        statement.bindString(6, entity.getUnit());
        if (entity.getCalories() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCalories());
        }
        statement.bindString(8, entity.getMemo());
      }
    }, new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders: the first eight set every column, and the ninth picks the
        // row. The ninth is bound from the same id as the first, so for id 12 both positions get
        // 12 and the key stays 12.
        return "UPDATE `exercise` SET `id` = ?,`timestamp` = ?,`type` = ?,`durationMin` = ?,`amount` = ?,`unit` = ?,`calories` = ?,`memo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Exercise entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getType());
        statement.bindLong(4, entity.getDurationMin());
        if (entity.getAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getAmount());
        }
        statement.bindString(6, entity.getUnit());
        if (entity.getCalories() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCalories());
        }
        statement.bindString(8, entity.getMemo());
        statement.bindLong(9, entity.getId());
      }
    });
  }

  @Override
  public Object delete(final Exercise item, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, endTransaction runs without setTransactionSuccessful and discards the
        // delete.
        __db.beginTransaction();
        try {
          __deletionAdapterOfExercise.handle(item);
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
    final String _sql = "SELECT * FROM exercise ORDER BY timestamp DESC";
    // The statement has no bind arguments. This one statement serves every re-run of the Flow and
    // is released only by finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which invalidations trigger a re-query. A change to exercise emits
    // a new list, ordered by descending timestamp.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"exercise"}, new Callable<List<Exercise>>() {
      @Override
      public List<Exercise> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are looked up once per query run, before the row loop, and the lookup
          // throws if the result lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDurationMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMin");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          // The list is sized to the row count, so an empty table yields an empty list rather than
          // null.
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Exercise _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final int _tmpDurationMin;
            _tmpDurationMin = _cursor.getInt(_cursorIndexOfDurationMin);
            final Double _tmpAmount;
            // amount and calories keep NULL as null; getDouble and getInt would turn it into 0.
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final Integer _tmpCalories;
            if (_cursor.isNull(_cursorIndexOfCalories)) {
              _tmpCalories = null;
            } else {
              _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
            }
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item = new Exercise(_tmpId,_tmpTimestamp,_tmpType,_tmpDurationMin,_tmpAmount,_tmpUnit,_tmpCalories,_tmpMemo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a row fails to map.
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
  public Object upsert(final Exercise item, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert and any fallback update both run inside this transaction, so a failure in
          // either leaves the table unchanged.
          __upsertionAdapterOfExercise.upsert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No converters are needed, because Exercise fields map directly to integer, real and text
  // columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
