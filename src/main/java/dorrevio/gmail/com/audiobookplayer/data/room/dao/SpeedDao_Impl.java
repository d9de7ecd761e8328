/*
 * Stores and reads one playback speed per book path in the Speed table. insert uses INSERT OR
 * REPLACE, so a row that conflicts on a unique key is replaced instead of raising an error. get
 * returns the first row for a path, or null when there is none. Both run on the calling thread,
 * and insert runs inside a transaction that is rolled back if the adapter throws.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import dorrevio.gmail.com.audiobookplayer.data.room.model.Speed;

@SuppressWarnings("unchecked")
public final class SpeedDao_Impl implements SpeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSpeed;

  public SpeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpeed = new EntityInsertionAdapter<Speed>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Speed`(`bookFilePath`,`speed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Speed value) {
        if (value.getBookFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookFilePath());
        }
        // The float speed widens to double exactly, and getFloat narrows it back to the same
        // float, so 1.25 is read back as 1.25.
        stmt.bindDouble(2, value.getSpeed());
      }
    };
  }

  @Override
  public void insert(final Speed speed) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeed.insert(speed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Speed get(final String bookPath) {
    // A null bookPath binds NULL, which matches no row, so get returns null.
    final String _sql = "SELECT * from Speed WHERE bookFilePath = ? LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookPath);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookFilePath = _cursor.getColumnIndexOrThrow("bookFilePath");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final Speed _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBookFilePath;
        _tmpBookFilePath = _cursor.getString(_cursorIndexOfBookFilePath);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result = new Speed(_tmpBookFilePath,_tmpSpeed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
