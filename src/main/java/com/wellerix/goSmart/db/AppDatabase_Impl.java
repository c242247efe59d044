/*
 * Builds the SQLite open helper for AppDatabase, whose schema is one table, notification_local, at
 * schema version 3. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and opens that table, and forwards each lifecycle event to the callbacks in
 * mCallbacks. onOpen also keeps the database handle and starts the invalidation tracker, which
 * createInvalidationTracker sets to watch notification_local. clearAllTables empties the table in
 * a transaction, and the last three overrides report no type converters, auto-migration specs or
 * auto-migrations.
 */
package com.wellerix.goSmart.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; the two hash strings after the delegate are the identity hash
    // and the legacy hash, which RoomOpenHelper compares with the hash stored in room_master_table
    // on open to detect a schema mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns increasing ids to rows
        // inserted with a null id and does not reuse the ids of deleted rows; every other column
        // accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_local` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subject` TEXT, `content` TEXT, `creDate` INTEGER, `sendType` TEXT, `sendTypeColor` TEXT, `isRead` INTEGER, `hasRead` INTEGER, `clickActionData` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_notification_local_id` ON `notification_local` (`id`)");
        // The single row with the fixed id 42 holds the identity hash, and INSERT OR REPLACE keeps
        // it to one row, so later opens have exactly one stored hash to compare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4c81a0fac551e8a7b22da7d129184f8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping loses every stored notification; only after the drop are the callbacks told
        // through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `notification_local`");
        // mCallbacks can be null when no callbacks were registered, so each of the three loops is
        // guarded.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker initialised before the callbacks run, so callbacks
        // already see a fully set-up database.
        AppDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run; this schema declares
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema is rebuilt column by column: the fourth argument is the primary-key
        // position, so only id has 1 and the rest 0, and false marks every column as nullable.
        final HashMap<String, TableInfo.Column> _columnsNotificationLocal = new HashMap<String, TableInfo.Column>(9);
        _columnsNotificationLocal.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationLocal.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationLocal.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationLocal.put("creDate", new TableInfo.Column("creDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationLocal.put("sendType", new TableInfo.Column("sendType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationLocal.put("sendTypeColor", new TableInfo.Column("sendTypeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationLocal.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationLocal.put("hasRead", new TableInfo.Column("hasRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationLocal.put("clickActionData", new TableInfo.Column("clickActionData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationLocal = new HashSet<TableInfo.Index>(1);
        // Must match the index made in createAllTables: non-unique, on id alone.
        _indicesNotificationLocal.add(new TableInfo.Index("index_notification_local_id", false, Arrays.asList("id")));
        final TableInfo _infoNotificationLocal = new TableInfo("notification_local", _columnsNotificationLocal, _foreignKeysNotificationLocal, _indicesNotificationLocal);
        final TableInfo _existingNotificationLocal = TableInfo.read(_db, "notification_local");
        // TableInfo.read describes the live table; any difference in columns, types, nullability,
        // keys or indices fails equals, and the failed result makes the open fail with the
        // expected and found definitions.
        if (! _infoNotificationLocal.equals(_existingNotificationLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_local(com.wellerix.goSmart.api.gateway.response.Notification).\n"
                  + " Expected:\n" + _infoNotificationLocal + "\n"
                  + " Found:\n" + _existingNotificationLocal);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4c81a0fac551e8a7b22da7d129184f8", "d80f7b5fd6704d8c492188b503d64bbe");
    // The database file name and helper implementation both come from the configuration passed in,
    // so they follow whatever the builder set.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so only
    // notification_local is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_local");
  }

  @Override
  public void clearAllTables() {
    // Room 2.6 asks the generated database to empty its tables itself.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes the rows but keeps the table; AUTOINCREMENT ids keep counting up from the highest
      // one used rather than restarting.
      _db.execSQL("DELETE FROM `notification_local`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, endTransaction commits only if setTransactionSuccessful was reached, so a
      // failed delete rolls back.
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }
}
