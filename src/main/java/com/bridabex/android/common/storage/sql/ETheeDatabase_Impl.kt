/*
 * Supplies the concrete Room database behind ETheeDatabase. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, opens, migrates and validates the ethree_cards
 * table. It then passes that delegate to the SQLite open helper factory from the configuration.
 * The identity hashes handed to the delegate let Room tell whether the on-disk schema matches this
 * class. The invalidation tracker and clearAllTables both cover only ethree_cards. The card DAO is
 * built once on first request and reused.
 */
package com.bridabex.android.common.storage.sql

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.bridabex.android.common.storage.sql.dao.CardDao
import com.bridabex.android.common.storage.sql.dao.CardDao_Impl

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

internal class ETheeDatabase_Impl : ETheeDatabase() {
  /**
   * lazy builds a single CardDao_Impl bound to this database on first access, so every cardDao()
   * call returns that same instance.
   */
  private val _cardDao: Lazy<CardDao> = lazy {
    CardDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 1 must match the @Database version; the two trailing strings are the
    // identity hash and legacy hash that Room checks against room_master_table on open.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        // id is the primary key and also gets a unique index, while identity gets a non-unique
        // index; these names and flags must match the expected indices in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ethree_cards` (`id` TEXT NOT NULL, `identity` TEXT NOT NULL, `is_outdated` INTEGER NOT NULL, `card` TEXT NOT NULL, PRIMARY KEY(`id`))")
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ethree_cards_id` ON `ethree_cards` (`id`)")
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ethree_cards_identity` ON `ethree_cards` (`identity`)")
        // Room reads the hash stored in a fixed row of room_master_table on later opens to detect
        // a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8dcd33dbd4adb92d67a256cf63a8ec45')")
      }

      // Room calls this before createAllTables during destructive recreation, so only the entity
      // table needs dropping here.
      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `ethree_cards`")
      }

      public override fun onCreate(_db: SupportSQLiteDatabase) {
      }

      public override fun onOpen(_db: SupportSQLiteDatabase) {
        // Invalidation tracking is set up on each open so observers are notified of writes to
        // ethree_cards.
        internalInitInvalidationTracker(_db)
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
      }

      public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
        // Removes full-text-search sync triggers that may be left behind after a migration.
        dropFtsSyncTriggers(_db)
      }

      // The expected table description is rebuilt and compared with what TableInfo.read finds on
      // disk. Any difference in columns, types, nullability, primary-key position or indices fails
      // validation.
      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCardEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // The arguments are name, SQL type, not-null, primary-key position (1 for id, 0 for the
        // others), default value and an entity-origin flag.
        _columnsCardEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCardEntity.put("identity", TableInfo.Column("identity", "TEXT", true, 0, null, 1))
        _columnsCardEntity.put("is_outdated", TableInfo.Column("is_outdated", "INTEGER", true, 0, null, 1))
        _columnsCardEntity.put("card", TableInfo.Column("card", "TEXT", true, 0, null, 1))
        // No foreign keys are declared, so any foreign key found on disk makes the comparison
        // fail.
        val _foreignKeysCardEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCardEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesCardEntity.add(TableInfo.Index("index_ethree_cards_id", true, listOf("id"), listOf("ASC")))
        _indicesCardEntity.add(TableInfo.Index("index_ethree_cards_identity", false, listOf("identity"), listOf("ASC")))
        val _infoCardEntity: TableInfo = TableInfo("ethree_cards", _columnsCardEntity, _foreignKeysCardEntity, _indicesCardEntity)
        val _existingCardEntity: TableInfo = TableInfo.read(_db, "ethree_cards")
        // A failed result carries the Expected/Found text, and RoomOpenHelper throws
        // IllegalStateException with it instead of opening the database.
        if (!_infoCardEntity.equals(_existingCardEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
          |ethree_cards(com.bridabex.android.common.storage.sql.model.CardEntity).
          | Expected:
          |""".trimMargin() + _infoCardEntity + """
          |
          | Found:
          |""".trimMargin() + _existingCardEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "8dcd33dbd4adb92d67a256cf63a8ec45", "27aa5c821820565d1c49793b78ff5aa1")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // !! throws NullPointerException if the configuration has no open helper factory.
    val _helper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // The maps are empty because no FTS shadow tables or views depend on ethree_cards.
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ethree_cards")
  }

  public override fun clearAllTables() {
    // false skips disabling foreign-key checks around the delete, since the table declares none.
    super.performClear(false, "ethree_cards")
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // CardDao needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(CardDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * There are no auto-migrations at version 1, so this method and the spec set above return empty
   * collections.
   */
  public override fun getAutoMigrations(autoMigrationSpecs:
      Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun cardDao(): CardDao = _cardDao.value
}
