/*
 * Stores and reads audio file rows in the audioFiles table of a RoomDatabase, turning each
 * AudioFile into bound SQL parameters on the way in and each cursor row back into an AudioFile on
 * the way out. Insert, delete and update each pass the entity to a prepared-statement adapter
 * built once in the constructor, and each runs inside its own transaction. The three queries
 * filter by book path or file path. getExistingLive returns a LiveData that re-runs its query on a
 * background executor whenever the audioFiles table is reported as changed. The other two queries
 * run on the calling thread and return at once.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AudioFileDao_Impl implements AudioFileDao {
  /**
   * Database shared by all three adapters and every query; transactions and the invalidation
   * tracker used by the live query both come from it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAudioFile;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAudioFile;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAudioFile;

  /**
   * All three adapters are built here and share __db, so each method reuses the same SQL text
   * rather than rebuilding it per call.
   */
  public AudioFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioFile = new EntityInsertionAdapter<AudioFile>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate id, fail the statement with
        // an exception instead of silently skipping or replacing the row.
        return "INSERT OR ABORT INTO `audioFiles`(`id`,`filePath`,`fileExists`,`bookPath`,`label`,`coverPath`,`statTotalMillis`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioFile value) {
        // Null fields are bound as SQL NULL rather than skipped, so the seven placeholders stay
        // matched to the seven columns in order.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0, the encoding that the fileExists = 1 filter
        // in getExistingLive relies on.
        _tmp = value.getFileExists() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getBookPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookPath());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverPath());
        }
        if (value.getStatTotalMillis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatTotalMillis());
        }
      }
    };
    this.__deletionAdapterOfAudioFile = new EntityDeletionOrUpdateAdapter<AudioFile>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only. If the id is null, the WHERE clause becomes id = NULL, which SQL
        // never treats as true, so no row is removed.
        return "DELETE FROM `audioFiles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioFile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAudioFile = new EntityDeletionOrUpdateAdapter<AudioFile>(__db) {
      @Override
      public String createQuery() {
        // The eighth placeholder is the WHERE key, so the id is bound twice: an AudioFile with id
        // 5 runs SET id = 5, ... WHERE id = 5. Because the key comes from the same object, this
        // path cannot change a row's id.
        return "UPDATE OR ABORT `audioFiles` SET `id` = ?,`filePath` = ?,`fileExists` = ?,`bookPath` = ?,`label` = ?,`coverPath` = ?,`statTotalMillis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioFile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        final int _tmp;
        _tmp = value.getFileExists() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getBookPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookPath());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverPath());
        }
        if (value.getStatTotalMillis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatTotalMillis());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final AudioFile audioFile) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioFile.insert(audioFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AudioFile audioFile) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAudioFile.handle(audioFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AudioFile audioFile) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAudioFile.handle(audioFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AudioFile>> getExistingLive(final String bookPath) {
    // Only rows whose fileExists flag was written as true by the insert or update binding are
    // returned.
    final String _sql = "SELECT * from audioFiles WHERE fileExists = 1 AND bookPath = ?;";
    // The argument is bound once here, at call time. Every later recomputation of the LiveData
    // reuses this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookPath);
    }
    // ComputableLiveData runs compute() on the database's query executor, never on the caller's
    // thread, and publishes each result through getLiveData().
    return new ComputableLiveData<List<AudioFile>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AudioFile> compute() {
        // The observer is created lazily on the first compute and registered once. A weak observer
        // lets the LiveData be collected without first unregistering.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("audioFiles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to audioFiles marks the data stale, which schedules compute() to run
              // again and emit a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than per row.
          // getColumnIndexOrThrow throws if the schema lacks a column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
          final int _cursorIndexOfFileExists = _cursor.getColumnIndexOrThrow("fileExists");
          final int _cursorIndexOfBookPath = _cursor.getColumnIndexOrThrow("bookPath");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfCoverPath = _cursor.getColumnIndexOrThrow("coverPath");
          final int _cursorIndexOfStatTotalMillis = _cursor.getColumnIndexOrThrow("statTotalMillis");
          // The list is presized to the row count, so an empty result gives an empty list, never
          // null.
          final List<AudioFile> _result = new ArrayList<AudioFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AudioFile _item;
            final Integer _tmpId;
            // The id is read into a nullable Integer, so a NULL column yields null instead of the
            // 0 that getInt would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final boolean _tmpFileExists;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFileExists);
            // Any nonzero value counts as true, not just 1.
            _tmpFileExists = _tmp != 0;
            final String _tmpBookPath;
            _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpCoverPath;
            _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            final Long _tmpStatTotalMillis;
            // Checked for NULL explicitly, since getLong would turn a missing total into 0.
            if (_cursor.isNull(_cursorIndexOfStatTotalMillis)) {
              _tmpStatTotalMillis = null;
            } else {
              _tmpStatTotalMillis = _cursor.getLong(_cursorIndexOfStatTotalMillis);
            }
            _item = new AudioFile(_tmpId,_tmpFilePath,_tmpFileExists,_tmpBookPath,_tmpLabel,_tmpCoverPath,_tmpStatTotalMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this object is finalized, not after each query,
        // because every recomputation re-executes it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<AudioFile> getAudioFiles(final String bookPath) {
    // Unlike getExistingLive, this returns rows regardless of fileExists. A null bookPath binds
    // NULL, matches nothing and yields an empty list.
    final String _sql = "SELECT * from audioFiles WHERE bookPath = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookPath);
    }
    // Runs synchronously on the calling thread and reads the whole result before returning.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfFileExists = _cursor.getColumnIndexOrThrow("fileExists");
      final int _cursorIndexOfBookPath = _cursor.getColumnIndexOrThrow("bookPath");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfCoverPath = _cursor.getColumnIndexOrThrow("coverPath");
      final int _cursorIndexOfStatTotalMillis = _cursor.getColumnIndexOrThrow("statTotalMillis");
      final List<AudioFile> _result = new ArrayList<AudioFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioFile _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final boolean _tmpFileExists;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFileExists);
        _tmpFileExists = _tmp != 0;
        final String _tmpBookPath;
        _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        final Long _tmpStatTotalMillis;
        if (_cursor.isNull(_cursorIndexOfStatTotalMillis)) {
          _tmpStatTotalMillis = null;
        } else {
          _tmpStatTotalMillis = _cursor.getLong(_cursorIndexOfStatTotalMillis);
        }
        _item = new AudioFile(_tmpId,_tmpFilePath,_tmpFileExists,_tmpBookPath,_tmpLabel,_tmpCoverPath,_tmpStatTotalMillis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the live query, the statement is released right after use, since it runs only once.
      _statement.release();
    }
  }

  @Override
  public AudioFile getAudioFile(final String filePath) {
    final String _sql = "SELECT * from audioFiles WHERE filePath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfFileExists = _cursor.getColumnIndexOrThrow("fileExists");
      final int _cursorIndexOfBookPath = _cursor.getColumnIndexOrThrow("bookPath");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfCoverPath = _cursor.getColumnIndexOrThrow("coverPath");
      final int _cursorIndexOfStatTotalMillis = _cursor.getColumnIndexOrThrow("statTotalMillis");
      final AudioFile _result;
      // Only the first matching row is read. If several rows share the filePath, the rest are
      // ignored, and if none match the method returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final boolean _tmpFileExists;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFileExists);
        _tmpFileExists = _tmp != 0;
        final String _tmpBookPath;
        _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        final Long _tmpStatTotalMillis;
        if (_cursor.isNull(_cursorIndexOfStatTotalMillis)) {
          _tmpStatTotalMillis = null;
        } else {
          _tmpStatTotalMillis = _cursor.getLong(_cursorIndexOfStatTotalMillis);
        }
        _result = new AudioFile(_tmpId,_tmpFilePath,_tmpFileExists,_tmpBookPath,_tmpLabel,_tmpCoverPath,_tmpStatTotalMillis);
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
