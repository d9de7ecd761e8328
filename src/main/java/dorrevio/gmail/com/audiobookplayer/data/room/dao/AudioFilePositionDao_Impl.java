/*
 * Keeps one saved playback position per bookFilePath in the audioFilePositions table, holding the
 * file path and a numeric position within it. Insert, delete and update each hand the entity to an
 * adapter built in the constructor and run in their own transaction. The delete and update
 * adapters locate the row by bookFilePath alone. get reads that row back or returns null.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePosition;

@SuppressWarnings("unchecked")
public final class AudioFilePositionDao_Impl implements AudioFilePositionDao {
  /**
   * Shared by the three adapters and the get query. Each write method opens and closes its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAudioFilePosition;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAudioFilePosition;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAudioFilePosition;

  public AudioFilePositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioFilePosition = new EntityInsertionAdapter<AudioFilePosition>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is removed and replaced
        // rather than raising an error, so insert can overwrite an earlier saved position.
        return "INSERT OR REPLACE INTO `audioFilePositions`(`bookFilePath`,`filePath`,`filePosition`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioFilePosition value) {
        if (value.getBookFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookFilePath());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        // filePosition is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getFilePosition());
      }
    };
    this.__deletionAdapterOfAudioFilePosition = new EntityDeletionOrUpdateAdapter<AudioFilePosition>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on bookFilePath. The filePath and filePosition of the passed
        // object play no part in which row is deleted.
        return "DELETE FROM `audioFilePositions` WHERE `bookFilePath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioFilePosition value) {
        if (value.getBookFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookFilePath());
        }
      }
    };
    this.__updateAdapterOfAudioFilePosition = new EntityDeletionOrUpdateAdapter<AudioFilePosition>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation. The fourth placeholder is the WHERE
        // key.
        return "UPDATE OR ABORT `audioFilePositions` SET `bookFilePath` = ?,`filePath` = ?,`filePosition` = ? WHERE `bookFilePath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioFilePosition value) {
        if (value.getBookFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookFilePath());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        stmt.bindLong(3, value.getFilePosition());
        // bookFilePath is bound a second time as the WHERE value. For bookFilePath "b", the
        // statement runs SET bookFilePath = "b", ... WHERE bookFilePath = "b", so the key itself
        // is never changed.
        if (value.getBookFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookFilePath());
        }
      }
    };
  }

  @Override
  public void insert(final AudioFilePosition position) {
    // If the adapter throws, the transaction ends without being marked successful and is rolled
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioFilePosition.insert(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AudioFilePosition position) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAudioFilePosition.handle(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AudioFilePosition position) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAudioFilePosition.handle(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AudioFilePosition get(final String bookFilePath) {
    // A null bookFilePath binds NULL, which never equals any stored value, so the lookup returns
    // null.
    final String _sql = "SELECT * from audioFilePositions WHERE bookFilePath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookFilePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookFilePath);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookFilePath = _cursor.getColumnIndexOrThrow("bookFilePath");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfFilePosition = _cursor.getColumnIndexOrThrow("filePosition");
      final AudioFilePosition _result;
      // Only the first row is read, and the method returns null when no position has been saved
      // for that book.
      if(_cursor.moveToFirst()) {
        final String _tmpBookFilePath;
        _tmpBookFilePath = _cursor.getString(_cursorIndexOfBookFilePath);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final long _tmpFilePosition;
        // getLong returns 0 for a NULL position column.
        _tmpFilePosition = _cursor.getLong(_cursorIndexOfFilePosition);
        _result = new AudioFilePosition(_tmpBookFilePath,_tmpFilePath,_tmpFilePosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released after the cursor is closed, once the single row has been
      // read.
      _statement.release();
    }
  }
}
