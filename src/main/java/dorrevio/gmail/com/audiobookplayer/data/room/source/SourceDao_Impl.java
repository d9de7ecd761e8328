/*
 * Implements SourceDao with Room against the single-column sources table, whose rows hold a path.
 * Writes go through two adapters prepared in the constructor: insert runs an INSERT OR REPLACE and
 * delete runs a DELETE matched on path, each inside its own transaction on the shared
 * RoomDatabase. Reads run SELECT * from sources either at once on the calling thread (getSources)
 * or as LiveData (getSourcesLive) that reruns the query on the database's query executor whenever
 * Room reports that the sources table changed.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.source;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SourceDao_Impl implements SourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSource;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSource;

  public SourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes an insert whose key conflicts with a stored row overwrite that row instead
    // of throwing.
    this.__insertionAdapterOfSource = new EntityInsertionAdapter<Source>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sources`(`path`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Source value) {
        // A null path goes to bindNull; only non-null strings reach bindString.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfSource = new EntityDeletionOrUpdateAdapter<Source>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sources` WHERE `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Source value) {
        // Because NULL = NULL is never true in SQL, deleting a Source whose path is null binds
        // NULL and removes no row.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
      }
    };
  }

  @Override
  public void insert(final Source source) {
    // setTransactionSuccessful before the finally is what commits; if the adapter throws,
    // endTransaction runs without it and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSource.insert(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Source source) {
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is dropped here, so deleting a path that is
      // not stored passes silently.
      __deletionAdapterOfSource.handle(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Source> getSources() {
    final String _sql = "SELECT * from sources";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      // The cursor count sizes the list up front; an empty table yields an empty list, never null.
      final List<Source> _result = new ArrayList<Source>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Source _item;
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item = new Source(_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Source>> getSourcesLive() {
    final String _sql = "SELECT * from sources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is acquired once here and reused by every recompute, so it cannot be released
    // after each query; it is freed only in finalize.
    return new ComputableLiveData<List<Source>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Source> compute() {
        // The observer is created lazily on the first compute and registered only once; this field
        // keeps it strongly reachable, because the tracker holds it only weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sources") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the data stale so ComputableLiveData reruns compute while it has
              // active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final List<Source> _result = new ArrayList<Source>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Source _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item = new Source(_tmpPath);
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
}
