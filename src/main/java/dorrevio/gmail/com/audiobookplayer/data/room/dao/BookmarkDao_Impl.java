/*
 * Implements BookmarkDao on the roomBookmarks table. The constructor builds three statement
 * adapters once, and insert, delete and update each run one of them inside its own transaction.
 * get and getBookmarks(audioFilePath) query on the calling thread and return at once, while
 * getBookmarks() returns LiveData that reruns its query on the database's query executor whenever
 * roomBookmarks changes. All reads map cursor columns to the seven Bookmark constructor arguments
 * by column name, in the same order.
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

import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  /**
   * Each adapter keeps one compiled statement and rebinds it for every bookmark, so its
   * placeholder order must match the bind method below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBookmark;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookmark;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBookmark;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: an id that already exists throws a constraint exception, and the
    // transaction in insert is then rolled back.
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // id is autoGenerate: nullif turns a 0 id into NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `roomBookmarks`(`id`,`bookPath`,`audioFilePath`,`audioFilePosition`,`title`,`note`,`added`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // A null id binds NULL, so SQLite assigns the next id as it does for 0. With ids 1 to 5
        // stored, the new row gets 6, but insert returns nothing and the object keeps its old id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBookPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookPath());
        }
        if (value.getAudioFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioFilePath());
        }
        if (value.getAudioFilePosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAudioFilePosition());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdded());
        }
      }
    };
    // Deletes by id alone, whatever the other fields hold. A null id binds NULL, and id = NULL
    // matches no row in SQL, so nothing is deleted.
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `roomBookmarks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Rewrites every column of the row whose id equals the bookmark's id. When no row matches, no
    // row changes and no error is raised. OR ABORT makes a constraint violation throw.
    this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `roomBookmarks` SET `id` = ?,`bookPath` = ?,`audioFilePath` = ?,`audioFilePosition` = ?,`title` = ?,`note` = ?,`added` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBookPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookPath());
        }
        if (value.getAudioFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioFilePath());
        }
        if (value.getAudioFilePosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAudioFilePosition());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdded());
        }
        // The eighth placeholder is the WHERE id, bound to the same value as the first, so the row
        // keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Bookmark bookmark) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the change back. This holds for delete and update too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Bookmark bookmark) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Bookmark bookmark) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Bookmark get(final int id) {
    // id is the key, so at most one row matches.
    final String _sql = "SELECT * FROM roomBookmarks WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by column name, so column order in the table does not matter, but a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBookPath = _cursor.getColumnIndexOrThrow("bookPath");
      final int _cursorIndexOfAudioFilePath = _cursor.getColumnIndexOrThrow("audioFilePath");
      final int _cursorIndexOfAudioFilePosition = _cursor.getColumnIndexOrThrow("audioFilePosition");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
      final Bookmark _result;
      // No matching row gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // The explicit null check keeps a NULL id null instead of reading it as a number; the
        // string columns pass NULL through as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpBookPath;
        _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        final Long _tmpAudioFilePosition;
        if (_cursor.isNull(_cursorIndexOfAudioFilePosition)) {
          _tmpAudioFilePosition = null;
        } else {
          _tmpAudioFilePosition = _cursor.getLong(_cursorIndexOfAudioFilePosition);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _result = new Bookmark(_tmpId,_tmpBookPath,_tmpAudioFilePath,_tmpAudioFilePosition,_tmpTitle,_tmpNote,_tmpAdded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws. The cursor is closed before the statement goes back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bookmark>> getBookmarks() {
    final String _sql = "SELECT * from roomBookmarks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute first runs on the executor when the LiveData gains an active observer, and its list
    // is posted to observers.
    return new ComputableLiveData<List<Bookmark>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Bookmark> compute() {
        // The observer is registered only once, on the first compute, and stays registered for
        // later recomputes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("roomBookmarks") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A write to roomBookmarks through this database, such as insert, delete or update
              // above, marks the data stale, and a new list is computed and posted.
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement is reused by every recompute, which is why it is released in finalize
        // and not here.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfBookPath = _cursor.getColumnIndexOrThrow("bookPath");
          final int _cursorIndexOfAudioFilePath = _cursor.getColumnIndexOrThrow("audioFilePath");
          final int _cursorIndexOfAudioFilePosition = _cursor.getColumnIndexOrThrow("audioFilePosition");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in the
          // order SQLite returns them.
          while(_cursor.moveToNext()) {
            final Bookmark _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpBookPath;
            _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
            final String _tmpAudioFilePath;
            _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
            final Long _tmpAudioFilePosition;
            if (_cursor.isNull(_cursorIndexOfAudioFilePosition)) {
              _tmpAudioFilePosition = null;
            } else {
              _tmpAudioFilePosition = _cursor.getLong(_cursorIndexOfAudioFilePosition);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item = new Bookmark(_tmpId,_tmpBookPath,_tmpAudioFilePath,_tmpAudioFilePosition,_tmpTitle,_tmpNote,_tmpAdded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Matches the path exactly, with SQLite's default case-sensitive comparison, so "/Books/a.mp3"
   * does not match "/books/a.mp3". A null path binds NULL, which equals nothing, and gives an
   * empty list.
   */
  @Override
  public List<Bookmark> getBookmarks(final String audioFilePath) {
    final String _sql = "SELECT * FROM roomBookmarks WHERE audioFilePath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (audioFilePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audioFilePath);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBookPath = _cursor.getColumnIndexOrThrow("bookPath");
      final int _cursorIndexOfAudioFilePath = _cursor.getColumnIndexOrThrow("audioFilePath");
      final int _cursorIndexOfAudioFilePosition = _cursor.getColumnIndexOrThrow("audioFilePosition");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bookmark _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpBookPath;
        _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
        final String _tmpAudioFilePath;
        _tmpAudioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        final Long _tmpAudioFilePosition;
        if (_cursor.isNull(_cursorIndexOfAudioFilePosition)) {
          _tmpAudioFilePosition = null;
        } else {
          _tmpAudioFilePosition = _cursor.getLong(_cursorIndexOfAudioFilePosition);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        _item = new Bookmark(_tmpId,_tmpBookPath,_tmpAudioFilePath,_tmpAudioFilePosition,_tmpTitle,_tmpNote,_tmpAdded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
