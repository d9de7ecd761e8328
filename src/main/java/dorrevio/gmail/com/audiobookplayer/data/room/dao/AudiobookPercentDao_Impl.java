/*
 * Stores and reads a per-book percent value in the audiobookPercent table, queried by
 * bookFilePath, and also deletes AudioFile rows from the audioFiles table by id. Each write wraps
 * one adapter call in its own transaction, so a failure rolls that write back and propagates.
 * getPercent runs synchronously on the calling thread and frees its cursor and query before
 * returning.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile;
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudiobookPercent;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudiobookPercentDao_Impl implements AudiobookPercentDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfAudiobookPercent;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAudioFile;

    public AudiobookPercentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE means a new row that conflicts with an existing one on a unique or primary
        // key replaces it instead of failing.
        this.__insertionAdapterOfAudiobookPercent = new EntityInsertionAdapter<AudiobookPercent>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `audiobookPercent`(`bookFilePath`,`percent`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudiobookPercent value) {
                if (value.getBookFilePath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookFilePath());
                }
                // The percent is bound without a null check, so the column always gets a number.
                stmt.bindLong(2, value.getPercent());
            }
        };
        // Works on the audioFiles table and the AudioFile model: it removes the row whose id
        // equals the object's id.
        this.__deletionAdapterOfAudioFile = new EntityDeletionOrUpdateAdapter<AudioFile>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `audioFiles` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioFile value) {
                // A null id binds NULL, which matches no row, so nothing is deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
    }

    // setTransactionSuccessful is reached only if the insert returns; otherwise endTransaction
    // rolls the write back.
    @Override
    public void insert(AudiobookPercent audiobookPercent) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudiobookPercent.insert(audiobookPercent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(AudioFile audiofile) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfAudioFile.handle(audiofile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AudiobookPercent getPercent(String filePath) {
        final String _sql = "SELECT * FROM audiobookPercent WHERE bookFilePath= ?";
        // Pooled query with one argument; it is released in the finally block after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null path binds NULL, which matches no row, so null is then returned.
        if (filePath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, filePath);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfBookFilePath = _cursor.getColumnIndexOrThrow("bookFilePath");
            final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
            final AudiobookPercent _result;
            // Returns null when no row matches; with several matches only the first is mapped.
            if (_cursor.moveToFirst()) {
                final String _tmpBookFilePath;
                _tmpBookFilePath = _cursor.getString(_cursorIndexOfBookFilePath);
                final int _tmpPercent;
                _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
                _result = new AudiobookPercent(_tmpBookFilePath,_tmpPercent);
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
