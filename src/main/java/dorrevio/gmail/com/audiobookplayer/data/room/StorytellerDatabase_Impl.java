/*
 * Implements the StorytellerDatabase on Room's SQLite layer: it declares the seven app tables,
 * creates and drops them, verifies them after a migration, tracks their changes, empties them on
 * request and hands out the DAO objects. Room calls createOpenHelper, whose delegate creates the
 * tables and the identity row on first creation, stores the opened database and starts
 * invalidation tracking on each open, and compares every table to its expected shape after
 * migrating. Each of the seven DAO getters builds its object lazily, passes this database into it
 * and keeps it in a volatile field, so later callers share that same instance.
 */
package dorrevio.gmail.com.audiobookplayer.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudioFileDao;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudioFileDao_Impl;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudioFilePositionDao;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudioFilePositionDao_Impl;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookDao;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookDao_Impl;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookPercentDao;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookPercentDao_Impl;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.BookmarkDao;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.BookmarkDao_Impl;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.SpeedDao;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.SpeedDao_Impl;
import dorrevio.gmail.com.audiobookplayer.data.room.source.SourceDao;
import dorrevio.gmail.com.audiobookplayer.data.room.source.SourceDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class StorytellerDatabase_Impl extends StorytellerDatabase {
  /**
   * Each DAO field stays null until its getter first runs; volatile lets the getter's unlocked
   * read see an object that another thread finished building inside the lock.
   */
  private volatile SourceDao _sourceDao;

  private volatile AudiobookDao _audiobookDao;

  private volatile AudiobookPercentDao _audiobookPercentDao;

  private volatile AudioFileDao _audioFileDao;

  private volatile AudioFilePositionDao _audioFilePositionDao;

  private volatile BookmarkDao _bookmarkDao;

  private volatile SpeedDao _speedDao;

  // Builds the SQLite open helper that creates, opens and validates the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version is 6. A change to any table below needs this raised and a migration, or the
    // check in validateMigration rejects the migrated file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only when the database file is first created; IF NOT EXISTS keeps a table that is
      // already present from making the statement fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // path is the primary key, so a given source path can be stored at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
        // id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting a null id
        // makes SQLite assign the next number instead of storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roomAudiobooks` (`id` INTEGER, `filePath` TEXT NOT NULL, `fileExists` INTEGER NOT NULL, `currentAudioFilePath` TEXT, `currentAudioFilePosition` INTEGER NOT NULL, `label` TEXT NOT NULL, `coverPath` TEXT, `statCompletedPercent` INTEGER NOT NULL, `statRemainingSeconds` INTEGER, `statTotalSeconds` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by book path, so each book has at most one stored percent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audiobookPercent` (`bookFilePath` TEXT NOT NULL, `percent` INTEGER NOT NULL, PRIMARY KEY(`bookFilePath`))");
        // Rows refer to their book only through the bookPath text column; no foreign key is
        // declared, so deleting a book row does not remove its audio file rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioFiles` (`id` INTEGER, `filePath` TEXT NOT NULL, `fileExists` INTEGER NOT NULL, `bookPath` TEXT NOT NULL, `label` TEXT NOT NULL, `coverPath` TEXT, `statTotalMillis` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by bookFilePath alone, so each book keeps one current file and position, not one
        // per audio file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioFilePositions` (`bookFilePath` TEXT NOT NULL, `filePath` TEXT NOT NULL, `filePosition` INTEGER NOT NULL, PRIMARY KEY(`bookFilePath`))");
        // Unlike the tables above, AUTOINCREMENT here stops SQLite from reusing the id of a
        // deleted bookmark for a new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roomBookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookPath` TEXT, `audioFilePath` TEXT, `audioFilePosition` INTEGER, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `added` TEXT)");
        // One playback speed per book, stored as a floating-point REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Speed` (`bookFilePath` TEXT NOT NULL, `speed` REAL NOT NULL, PRIMARY KEY(`bookFilePath`))");
        // room_master_table is Room's own table; the hash written into row 42 is the same string
        // passed to RoomOpenHelper below, and Room compares the two on each open to detect a
        // schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"45bd4fd4d44a669531079b553b462acc\")");
      }

      // Drops the seven app tables only; room_master_table is kept, and because its row is written
      // with INSERT OR REPLACE, a later createAllTables does not conflict on id 42.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sources`");
        _db.execSQL("DROP TABLE IF EXISTS `roomAudiobooks`");
        _db.execSQL("DROP TABLE IF EXISTS `audiobookPercent`");
        _db.execSQL("DROP TABLE IF EXISTS `audioFiles`");
        _db.execSQL("DROP TABLE IF EXISTS `audioFilePositions`");
        _db.execSQL("DROP TABLE IF EXISTS `roomBookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `Speed`");
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null and is then skipped. Otherwise each entry's onCreate runs in list order.
        // The size is read once, before the loop.
        if (StorytellerDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = StorytellerDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            StorytellerDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) and before the onOpen loop, so both run after the
        // opened database is stored.
        StorytellerDatabase_Impl.this.mDatabase = _db;
        // Sets up invalidation tracking on the opened database.
        StorytellerDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (StorytellerDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = StorytellerDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            StorytellerDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks that every table matches the expected schema after a migration.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes name, type, whether it is NOT NULL, and primary key
        // position, 0 for none and 1 for the first key column; for sources, path is TEXT, NOT NULL
        // and position 1, mirroring its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSources = new HashMap<String, TableInfo.Column>(1);
        _columnsSources.put("path", new TableInfo.Column("path", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSources = new TableInfo("sources", _columnsSources, _foreignKeysSources, _indicesSources);
        // TableInfo.read takes the real table shape from the migrated file; equals compares name,
        // columns, foreign keys and indices, and the first mismatch throws, so later tables go
        // unchecked and the open fails.
        final TableInfo _existingSources = TableInfo.read(_db, "sources");
        if (!_infoSources.equals(_existingSources)) {
          throw new IllegalStateException("Migration didn't properly handle sources(dorrevio.gmail.com.audiobookplayer.data.room.source.Source).\n"
                  + " Expected:\n" + _infoSources + "\n"
                  + " Found:\n" + _existingSources);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomAudiobooks = new HashMap<String, TableInfo.Column>(10);
        // id is marked nullable (false) even though it is the key, because its CREATE statement
        // omits NOT NULL; changing only this entry would make every migrated file fail the check.
        _columnsRoomAudiobooks.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRoomAudiobooks.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0));
        _columnsRoomAudiobooks.put("fileExists", new TableInfo.Column("fileExists", "INTEGER", true, 0));
        _columnsRoomAudiobooks.put("currentAudioFilePath", new TableInfo.Column("currentAudioFilePath", "TEXT", false, 0));
        _columnsRoomAudiobooks.put("currentAudioFilePosition", new TableInfo.Column("currentAudioFilePosition", "INTEGER", true, 0));
        _columnsRoomAudiobooks.put("label", new TableInfo.Column("label", "TEXT", true, 0));
        _columnsRoomAudiobooks.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0));
        _columnsRoomAudiobooks.put("statCompletedPercent", new TableInfo.Column("statCompletedPercent", "INTEGER", true, 0));
        // The two stat seconds columns are nullable while statCompletedPercent is not, matching
        // the CREATE statement column by column.
        _columnsRoomAudiobooks.put("statRemainingSeconds", new TableInfo.Column("statRemainingSeconds", "INTEGER", false, 0));
        _columnsRoomAudiobooks.put("statTotalSeconds", new TableInfo.Column("statTotalSeconds", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomAudiobooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomAudiobooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomAudiobooks = new TableInfo("roomAudiobooks", _columnsRoomAudiobooks, _foreignKeysRoomAudiobooks, _indicesRoomAudiobooks);
        final TableInfo _existingRoomAudiobooks = TableInfo.read(_db, "roomAudiobooks");
        if (!_infoRoomAudiobooks.equals(_existingRoomAudiobooks)) {
          throw new IllegalStateException("Migration didn't properly handle roomAudiobooks(dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook).\n"
                  + " Expected:\n" + _infoRoomAudiobooks + "\n"
                  + " Found:\n" + _existingRoomAudiobooks);
        }
        final HashMap<String, TableInfo.Column> _columnsAudiobookPercent = new HashMap<String, TableInfo.Column>(2);
        // bookFilePath is key position 1 here and in audioFilePositions and Speed, the same
        // single-column key those tables declare.
        _columnsAudiobookPercent.put("bookFilePath", new TableInfo.Column("bookFilePath", "TEXT", true, 1));
        _columnsAudiobookPercent.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudiobookPercent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudiobookPercent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudiobookPercent = new TableInfo("audiobookPercent", _columnsAudiobookPercent, _foreignKeysAudiobookPercent, _indicesAudiobookPercent);
        final TableInfo _existingAudiobookPercent = TableInfo.read(_db, "audiobookPercent");
        if (!_infoAudiobookPercent.equals(_existingAudiobookPercent)) {
          throw new IllegalStateException("Migration didn't properly handle audiobookPercent(dorrevio.gmail.com.audiobookplayer.data.room.model.AudiobookPercent).\n"
                  + " Expected:\n" + _infoAudiobookPercent + "\n"
                  + " Found:\n" + _existingAudiobookPercent);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioFiles = new HashMap<String, TableInfo.Column>(7);
        // As in roomAudiobooks, id is a nullable INTEGER key.
        _columnsAudioFiles.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAudioFiles.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0));
        _columnsAudioFiles.put("fileExists", new TableInfo.Column("fileExists", "INTEGER", true, 0));
        // bookPath is NOT NULL here but nullable in roomBookmarks; each check follows its own
        // table's CREATE statement, not the other tables'.
        _columnsAudioFiles.put("bookPath", new TableInfo.Column("bookPath", "TEXT", true, 0));
        _columnsAudioFiles.put("label", new TableInfo.Column("label", "TEXT", true, 0));
        _columnsAudioFiles.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0));
        _columnsAudioFiles.put("statTotalMillis", new TableInfo.Column("statTotalMillis", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioFiles = new TableInfo("audioFiles", _columnsAudioFiles, _foreignKeysAudioFiles, _indicesAudioFiles);
        final TableInfo _existingAudioFiles = TableInfo.read(_db, "audioFiles");
        if (!_infoAudioFiles.equals(_existingAudioFiles)) {
          throw new IllegalStateException("Migration didn't properly handle audioFiles(dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile).\n"
                  + " Expected:\n" + _infoAudioFiles + "\n"
                  + " Found:\n" + _existingAudioFiles);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioFilePositions = new HashMap<String, TableInfo.Column>(3);
        _columnsAudioFilePositions.put("bookFilePath", new TableInfo.Column("bookFilePath", "TEXT", true, 1));
        _columnsAudioFilePositions.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0));
        _columnsAudioFilePositions.put("filePosition", new TableInfo.Column("filePosition", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioFilePositions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioFilePositions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioFilePositions = new TableInfo("audioFilePositions", _columnsAudioFilePositions, _foreignKeysAudioFilePositions, _indicesAudioFilePositions);
        final TableInfo _existingAudioFilePositions = TableInfo.read(_db, "audioFilePositions");
        if (!_infoAudioFilePositions.equals(_existingAudioFilePositions)) {
          throw new IllegalStateException("Migration didn't properly handle audioFilePositions(dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePosition).\n"
                  + " Expected:\n" + _infoAudioFilePositions + "\n"
                  + " Found:\n" + _existingAudioFilePositions);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomBookmarks = new HashMap<String, TableInfo.Column>(7);
        // AUTOINCREMENT does not change the column's shape, so this id entry is the same nullable
        // INTEGER key as in roomAudiobooks.
        _columnsRoomBookmarks.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRoomBookmarks.put("bookPath", new TableInfo.Column("bookPath", "TEXT", false, 0));
        _columnsRoomBookmarks.put("audioFilePath", new TableInfo.Column("audioFilePath", "TEXT", false, 0));
        _columnsRoomBookmarks.put("audioFilePosition", new TableInfo.Column("audioFilePosition", "INTEGER", false, 0));
        _columnsRoomBookmarks.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsRoomBookmarks.put("note", new TableInfo.Column("note", "TEXT", true, 0));
        _columnsRoomBookmarks.put("added", new TableInfo.Column("added", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomBookmarks = new TableInfo("roomBookmarks", _columnsRoomBookmarks, _foreignKeysRoomBookmarks, _indicesRoomBookmarks);
        final TableInfo _existingRoomBookmarks = TableInfo.read(_db, "roomBookmarks");
        if (!_infoRoomBookmarks.equals(_existingRoomBookmarks)) {
          throw new IllegalStateException("Migration didn't properly handle roomBookmarks(dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark).\n"
                  + " Expected:\n" + _infoRoomBookmarks + "\n"
                  + " Found:\n" + _existingRoomBookmarks);
        }
        final HashMap<String, TableInfo.Column> _columnsSpeed = new HashMap<String, TableInfo.Column>(2);
        _columnsSpeed.put("bookFilePath", new TableInfo.Column("bookFilePath", "TEXT", true, 1));
        // speed is checked as REAL, so a migration that left it as INTEGER or TEXT fails here.
        _columnsSpeed.put("speed", new TableInfo.Column("speed", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeed = new TableInfo("Speed", _columnsSpeed, _foreignKeysSpeed, _indicesSpeed);
        final TableInfo _existingSpeed = TableInfo.read(_db, "Speed");
        if (!_infoSpeed.equals(_existingSpeed)) {
          throw new IllegalStateException("Migration didn't properly handle Speed(dorrevio.gmail.com.audiobookplayer.data.room.model.Speed).\n"
                  + " Expected:\n" + _infoSpeed + "\n"
                  + " Found:\n" + _existingSpeed);
        }
      }
    }, "45bd4fd4d44a669531079b553b462acc", "99ecf23fe8f936f59eb041f32f1927e7");
    // The SQLite helper gets the database file name from Room's configuration plus the callback
    // built above, which ties the delegate's create, open and validation steps to the real file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory carried in Room's configuration does the actual construction, so whoever
    // builds the database chooses which SQLite implementation backs it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that watches all tables for changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The seven names match the tables created above; room_master_table is not listed, so writes
    // to it are not reported as changes.
    return new InvalidationTracker(this, "sources","roomAudiobooks","audiobookPercent","audioFiles","audioFilePositions","roomBookmarks","Speed");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction: if any fails, endTransaction rolls every table
      // back, so the tables are never left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sources`");
      _db.execSQL("DELETE FROM `roomAudiobooks`");
      _db.execSQL("DELETE FROM `audiobookPercent`");
      _db.execSQL("DELETE FROM `audioFiles`");
      _db.execSQL("DELETE FROM `audioFilePositions`");
      _db.execSQL("DELETE FROM `roomBookmarks`");
      _db.execSQL("DELETE FROM `Speed`");
      // Without this mark, endTransaction below would roll the deletes back instead of committing
      // them.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this method was called from within one.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SourceDao sourceDao() {
    // Fast path with no lock once the DAO exists; the second null check inside the lock stops two
    // racing threads from each building one.
    if (_sourceDao != null) {
      return _sourceDao;
    } else {
      synchronized(this) {
        if(_sourceDao == null) {
          _sourceDao = new SourceDao_Impl(this);
        }
        return _sourceDao;
      }
    }
  }

  /**
   * Same double-checked pattern as sourceDao; the DAO receives this database and is then reused
   * for the life of this instance.
   */
  @Override
  public AudiobookDao audiobookDao() {
    if (_audiobookDao != null) {
      return _audiobookDao;
    } else {
      synchronized(this) {
        if(_audiobookDao == null) {
          _audiobookDao = new AudiobookDao_Impl(this);
        }
        return _audiobookDao;
      }
    }
  }

  /**
   * The lock is this database instance, the same monitor every DAO getter uses, so first-time
   * builds of different DAOs wait on each other.
   */
  @Override
  public AudiobookPercentDao audiobookPercentDao() {
    if (_audiobookPercentDao != null) {
      return _audiobookPercentDao;
    } else {
      synchronized(this) {
        if(_audiobookPercentDao == null) {
          _audiobookPercentDao = new AudiobookPercentDao_Impl(this);
        }
        return _audiobookPercentDao;
      }
    }
  }

  /**
   * Returns the shared audio file DAO, building it on the first call only.
   */
  @Override
  public AudioFileDao audioFileDao() {
    if (_audioFileDao != null) {
      return _audioFileDao;
    } else {
      synchronized(this) {
        if(_audioFileDao == null) {
          _audioFileDao = new AudioFileDao_Impl(this);
        }
        return _audioFileDao;
      }
    }
  }

  /**
   * The getter name differs from its field and type by a trailing s, but it follows the same lazy,
   * lock-guarded build as the others.
   */
  @Override
  public AudioFilePositionDao audioFilePositionsDao() {
    if (_audioFilePositionDao != null) {
      return _audioFilePositionDao;
    } else {
      synchronized(this) {
        if(_audioFilePositionDao == null) {
          _audioFilePositionDao = new AudioFilePositionDao_Impl(this);
        }
        return _audioFilePositionDao;
      }
    }
  }

  /**
   * Once _bookmarkDao is set it is never reset to null, so the unlocked check on the next line is
   * enough on every later call.
   */
  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  /**
   * The returned object holds this database, so speed queries run through the same open helper as
   * every other DAO.
   */
  @Override
  public SpeedDao speedDao() {
    if (_speedDao != null) {
      return _speedDao;
    } else {
      synchronized(this) {
        if(_speedDao == null) {
          _speedDao = new SpeedDao_Impl(this);
        }
        return _speedDao;
      }
    }
  }
}
