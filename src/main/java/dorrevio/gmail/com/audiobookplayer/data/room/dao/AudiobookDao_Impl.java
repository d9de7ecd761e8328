/*
 * Maps Audiobook objects to and from rows of the roomAudiobooks table through one RoomDatabase.
 * The constructor builds three statement adapters that bind an Audiobook's fields to SQL
 * parameters: insert, delete by id, and full-row update by id. Each write method wraps its adapter
 * call in its own transaction. The read methods run SELECTs and turn every cursor row into a new
 * Audiobook through the same ten-column mapping. getAll and get run on the caller's thread and
 * free their cursor and query at once, while getExistingLive returns a LiveData that reruns its
 * query on the database's query executor whenever the table changes.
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

import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudiobookDao_Impl implements AudiobookDao {
    // Database that every adapter and query runs against; its transactions and invalidation
    // tracker are used here as well.
    private final RoomDatabase __db;

    // Writes one new row per call; OR ABORT makes a constraint conflict fail the statement with an
    // exception rather than overwrite an existing row.
    private final EntityInsertionAdapter __insertionAdapterOfAudiobook;

    // Deletes the row whose id equals the Audiobook's id; no other field of the object is used.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAudiobook;

    // Rewrites all ten columns of the row matched by the Audiobook's id.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAudiobook;

    // Stores the database and builds the three adapters; no SQL is run here.
    public AudiobookDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAudiobook = new EntityInsertionAdapter<Audiobook>(__db) {
            @Override
            public String createQuery() {
                // Ten placeholders in column order; bind below must fill positions 1 to 10 in the
                // same order, so adding a column means changing both.
                return "INSERT OR ABORT INTO `roomAudiobooks`(`id`,`filePath`,`fileExists`,`currentAudioFilePath`,`currentAudioFilePosition`,`label`,`coverPath`,`statCompletedPercent`,`statRemainingSeconds`,`statTotalSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Audiobook value) {
                // Each nullable field is checked and bound with bindNull when null, because
                // unboxing a null Integer or Long for bindLong would throw NullPointerException.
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
                // SQLite has no boolean type, so fileExists is stored as 1 for true and 0 for
                // false; the readers below turn any nonzero value back into true.
                _tmp = value.getFileExists() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                if (value.getCurrentAudioFilePath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCurrentAudioFilePath());
                }
                // Bound without a null check, so this column always receives a number; the same
                // holds for statCompletedPercent at position 8.
                stmt.bindLong(5, value.getCurrentAudioFilePosition());
                if (value.getLabel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLabel());
                }
                if (value.getCoverPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCoverPath());
                }
                stmt.bindLong(8, value.getStatCompletedPercent());
                // Remaining and total seconds may be null and are then stored as NULL, which the
                // readers map back to a null Long rather than 0.
                if (value.getStatRemainingSeconds() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getStatRemainingSeconds());
                }
                if (value.getStatTotalSeconds() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getStatTotalSeconds());
                }
            }
        };
        this.__deletionAdapterOfAudiobook = new EntityDeletionOrUpdateAdapter<Audiobook>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `roomAudiobooks` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Audiobook value) {
                // A null id binds NULL, and `id` = NULL is never true in SQL, so nothing is
                // deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfAudiobook = new EntityDeletionOrUpdateAdapter<Audiobook>(__db) {
            @Override
            public String createQuery() {
                // The id is written back to itself and is also used in the WHERE clause, so the
                // statement has eleven parameters and leaves the row's id unchanged.
                return "UPDATE OR ABORT `roomAudiobooks` SET `id` = ?,`filePath` = ?,`fileExists` = ?,`currentAudioFilePath` = ?,`currentAudioFilePosition` = ?,`label` = ?,`coverPath` = ?,`statCompletedPercent` = ?,`statRemainingSeconds` = ?,`statTotalSeconds` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Audiobook value) {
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
                if (value.getCurrentAudioFilePath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCurrentAudioFilePath());
                }
                stmt.bindLong(5, value.getCurrentAudioFilePosition());
                if (value.getLabel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLabel());
                }
                if (value.getCoverPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCoverPath());
                }
                stmt.bindLong(8, value.getStatCompletedPercent());
                if (value.getStatRemainingSeconds() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getStatRemainingSeconds());
                }
                if (value.getStatTotalSeconds() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getStatTotalSeconds());
                }
                // Parameter 11 is the WHERE id: with id 7, the row with id 7 gets id 7 and the
                // other nine values. A null id matches no row, so the update then changes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getId());
                }
            }
        };
    }

    // setTransactionSuccessful is reached only if insert returns, so a failing insert, such as a
    // conflict under OR ABORT, makes endTransaction roll back and the exception propagates to the
    // caller.
    @Override
    public void insert(Audiobook audiobook) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudiobook.insert(audiobook);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same transaction pattern as insert; handle runs the DELETE, and an Audiobook whose id
    // matches no row leaves the table unchanged without an error.
    @Override
    public void delete(Audiobook audiobook) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfAudiobook.handle(audiobook);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same transaction pattern; an UPDATE OR ABORT that hits a constraint conflict throws and the
    // transaction is rolled back.
    @Override
    public void update(Audiobook audiobook) {
        __db.beginTransaction();
        try {
            __updateAdapterOfAudiobook.handle(audiobook);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reads the whole table synchronously on the calling thread; an empty table gives an empty
    // list, not null.
    @Override
    public List<Audiobook> getAll() {
        final String _sql = "SELECT * from roomAudiobooks";
        // Takes a pooled query object with zero arguments; it has to be released, which the
        // finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if a column is missing instead of reading the wrong one.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
            final int _cursorIndexOfFileExists = _cursor.getColumnIndexOrThrow("fileExists");
            final int _cursorIndexOfCurrentAudioFilePath = _cursor.getColumnIndexOrThrow("currentAudioFilePath");
            final int _cursorIndexOfCurrentAudioFilePosition = _cursor.getColumnIndexOrThrow("currentAudioFilePosition");
            final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
            final int _cursorIndexOfCoverPath = _cursor.getColumnIndexOrThrow("coverPath");
            final int _cursorIndexOfStatCompletedPercent = _cursor.getColumnIndexOrThrow("statCompletedPercent");
            final int _cursorIndexOfStatRemainingSeconds = _cursor.getColumnIndexOrThrow("statRemainingSeconds");
            final int _cursorIndexOfStatTotalSeconds = _cursor.getColumnIndexOrThrow("statTotalSeconds");
            // getCount sizes the list up front so it does not grow while rows are added.
            final List<Audiobook> _result = new ArrayList<Audiobook>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Audiobook _item;
                final Integer _tmpId;
                // The id is nullable here, so NULL in the column becomes a null Integer rather
                // than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                final boolean _tmpFileExists;
                // Any nonzero stored value counts as true: 1 maps to true, 0 to false.
                _tmpFileExists = _cursor.getInt(_cursorIndexOfFileExists) != 0;
                final String _tmpCurrentAudioFilePath;
                _tmpCurrentAudioFilePath = _cursor.getString(_cursorIndexOfCurrentAudioFilePath);
                final long _tmpCurrentAudioFilePosition;
                _tmpCurrentAudioFilePosition = _cursor.getLong(_cursorIndexOfCurrentAudioFilePosition);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                final int _tmpStatCompletedPercent;
                _tmpStatCompletedPercent = _cursor.getInt(_cursorIndexOfStatCompletedPercent);
                final Long _tmpStatRemainingSeconds;
                if (_cursor.isNull(_cursorIndexOfStatRemainingSeconds)) {
                    _tmpStatRemainingSeconds = null;
                } else {
                    _tmpStatRemainingSeconds = _cursor.getLong(_cursorIndexOfStatRemainingSeconds);
                }
                final Long _tmpStatTotalSeconds;
                if (_cursor.isNull(_cursorIndexOfStatTotalSeconds)) {
                    _tmpStatTotalSeconds = null;
                } else {
                    _tmpStatTotalSeconds = _cursor.getLong(_cursorIndexOfStatTotalSeconds);
                }
                // A fresh Audiobook is built for each row, so no two list entries share an
                // instance.
                _item = new Audiobook(_tmpId,_tmpFilePath,_tmpFileExists,_tmpCurrentAudioFilePath,_tmpCurrentAudioFilePosition,_tmpLabel,_tmpCoverPath,_tmpStatCompletedPercent,_tmpStatRemainingSeconds,_tmpStatTotalSeconds);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns at once without querying; the list is computed on the database's query executor when
    // the LiveData becomes active and again after each change to roomAudiobooks. Only rows whose
    // fileExists is 1 are included, so rows stored with 0 never appear.
    @Override
    public LiveData<List<Audiobook>> getExistingLive() {
        final String _sql = "SELECT * from roomAudiobooks WHERE fileExists = 1";
        // Acquired once and reused by every compute call, so it is not released after each query
        // but in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<Audiobook>>(__db.getQueryExecutor()) {
            // Kept in a field so the observer, which the tracker holds only weakly, stays
            // reachable as long as this object is.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Audiobook> compute() {
                // Registration happens on the first compute, and the null check keeps later
                // recomputes from adding the observer again.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("roomAudiobooks") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the current value stale; ComputableLiveData then reruns
                            // compute on the executor and posts the new list to active observers.
                            invalidate();
                        }
                    };
                    // A weak observer lets the tracker drop it once this LiveData is no longer
                    // referenced, so the table is not watched forever.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Same column lookup and row mapping as getAll, applied to the fileExists = 1
                // subset.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
                    final int _cursorIndexOfFileExists = _cursor.getColumnIndexOrThrow("fileExists");
                    final int _cursorIndexOfCurrentAudioFilePath = _cursor.getColumnIndexOrThrow("currentAudioFilePath");
                    final int _cursorIndexOfCurrentAudioFilePosition = _cursor.getColumnIndexOrThrow("currentAudioFilePosition");
                    final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
                    final int _cursorIndexOfCoverPath = _cursor.getColumnIndexOrThrow("coverPath");
                    final int _cursorIndexOfStatCompletedPercent = _cursor.getColumnIndexOrThrow("statCompletedPercent");
                    final int _cursorIndexOfStatRemainingSeconds = _cursor.getColumnIndexOrThrow("statRemainingSeconds");
                    final int _cursorIndexOfStatTotalSeconds = _cursor.getColumnIndexOrThrow("statTotalSeconds");
                    final List<Audiobook> _result = new ArrayList<Audiobook>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Audiobook _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        final boolean _tmpFileExists;
                        _tmpFileExists = _cursor.getInt(_cursorIndexOfFileExists) != 0;
                        final String _tmpCurrentAudioFilePath;
                        _tmpCurrentAudioFilePath = _cursor.getString(_cursorIndexOfCurrentAudioFilePath);
                        final long _tmpCurrentAudioFilePosition;
                        _tmpCurrentAudioFilePosition = _cursor.getLong(_cursorIndexOfCurrentAudioFilePosition);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        final String _tmpCoverPath;
                        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                        final int _tmpStatCompletedPercent;
                        _tmpStatCompletedPercent = _cursor.getInt(_cursorIndexOfStatCompletedPercent);
                        final Long _tmpStatRemainingSeconds;
                        if (_cursor.isNull(_cursorIndexOfStatRemainingSeconds)) {
                            _tmpStatRemainingSeconds = null;
                        } else {
                            _tmpStatRemainingSeconds = _cursor.getLong(_cursorIndexOfStatRemainingSeconds);
                        }
                        final Long _tmpStatTotalSeconds;
                        if (_cursor.isNull(_cursorIndexOfStatTotalSeconds)) {
                            _tmpStatTotalSeconds = null;
                        } else {
                            _tmpStatTotalSeconds = _cursor.getLong(_cursorIndexOfStatTotalSeconds);
                        }
                        _item = new Audiobook(_tmpId,_tmpFilePath,_tmpFileExists,_tmpCurrentAudioFilePath,_tmpCurrentAudioFilePosition,_tmpLabel,_tmpCoverPath,_tmpStatCompletedPercent,_tmpStatRemainingSeconds,_tmpStatTotalSeconds);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement must stay acquired for the
                    // next recompute.
                    _cursor.close();
                }
            }

            // Returns the shared query object to the pool when this computable object is
            // garbage-collected, since nothing else marks the end of its use.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    // Looks up one audiobook by its file path and returns null when no row matches.
    @Override
    public Audiobook get(String audiobookFilePath) {
        final String _sql = "SELECT * from roomAudiobooks WHERE filePath = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null path is bound as NULL; filePath = NULL is never true in SQL, so the result is
        // then null.
        if (audiobookFilePath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, audiobookFilePath);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
            final int _cursorIndexOfFileExists = _cursor.getColumnIndexOrThrow("fileExists");
            final int _cursorIndexOfCurrentAudioFilePath = _cursor.getColumnIndexOrThrow("currentAudioFilePath");
            final int _cursorIndexOfCurrentAudioFilePosition = _cursor.getColumnIndexOrThrow("currentAudioFilePosition");
            final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
            final int _cursorIndexOfCoverPath = _cursor.getColumnIndexOrThrow("coverPath");
            final int _cursorIndexOfStatCompletedPercent = _cursor.getColumnIndexOrThrow("statCompletedPercent");
            final int _cursorIndexOfStatRemainingSeconds = _cursor.getColumnIndexOrThrow("statRemainingSeconds");
            final int _cursorIndexOfStatTotalSeconds = _cursor.getColumnIndexOrThrow("statTotalSeconds");
            final Audiobook _result;
            // moveToFirst is false on an empty result, which leads to the null return; if several
            // rows share the path, only the first is mapped.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                final boolean _tmpFileExists;
                _tmpFileExists = _cursor.getInt(_cursorIndexOfFileExists) != 0;
                final String _tmpCurrentAudioFilePath;
                _tmpCurrentAudioFilePath = _cursor.getString(_cursorIndexOfCurrentAudioFilePath);
                final long _tmpCurrentAudioFilePosition;
                _tmpCurrentAudioFilePosition = _cursor.getLong(_cursorIndexOfCurrentAudioFilePosition);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                final int _tmpStatCompletedPercent;
                _tmpStatCompletedPercent = _cursor.getInt(_cursorIndexOfStatCompletedPercent);
                final Long _tmpStatRemainingSeconds;
                if (_cursor.isNull(_cursorIndexOfStatRemainingSeconds)) {
                    _tmpStatRemainingSeconds = null;
                } else {
                    _tmpStatRemainingSeconds = _cursor.getLong(_cursorIndexOfStatRemainingSeconds);
                }
                final Long _tmpStatTotalSeconds;
                if (_cursor.isNull(_cursorIndexOfStatTotalSeconds)) {
                    _tmpStatTotalSeconds = null;
                } else {
                    _tmpStatTotalSeconds = _cursor.getLong(_cursorIndexOfStatTotalSeconds);
                }
                _result = new Audiobook(_tmpId,_tmpFilePath,_tmpFileExists,_tmpCurrentAudioFilePath,_tmpCurrentAudioFilePosition,_tmpLabel,_tmpCoverPath,_tmpStatCompletedPercent,_tmpStatRemainingSeconds,_tmpStatTotalSeconds);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both run whether a row was found or mapping threw.
            _cursor.close();
            _statement.release();
        }
    }
}
