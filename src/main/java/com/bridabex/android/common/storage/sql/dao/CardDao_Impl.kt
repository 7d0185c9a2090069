/*
 * Runs the card cache queries on a Room database through bound SQLite statements. A lookup builds
 * an IN list with one placeholder per identity, binds them in order and turns each cursor row into
 * a CardEntity. Each insert or delete runs in its own transaction. Every method first asserts it
 * is not inside a suspending transaction, and each returns its statement when done.
 */
package com.bridabex.android.common.storage.sql.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bridabex.android.common.storage.sql.model.CardEntity

internal class CardDao_Impl(private val __db: RoomDatabase) : CardDao {

  private val __insertionAdapterOfCardEntity = object : EntityInsertionAdapter<CardEntity>(__db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ethree_cards` (`id`,`identity`,`is_outdated`,`card`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: CardEntity) {
      statement.bindString(1, entity.id)
      statement.bindString(2, entity.identity)
      // The flag is stored as 0 or 1. loadNewest reads any nonzero value as true, and its SQL
      // matches only 0.
      statement.bindLong(3, if (entity.isOutdated) 1L else 0L)
      statement.bindString(4, entity.card)
    }
  }

  private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM ethree_cards"
  }

  override fun loadNewest(identities: List<String>): List<CardEntity> {
    // Example: three identities give ?,?,? and bind indexes 1 to 3. An empty list gives IN (),
    // which SQLite accepts and which matches no rows.
    val _placeholders = identities.joinToString(",") { "?" }
    val _sql = "SELECT * FROM ethree_cards WHERE identity IN ($_placeholders) AND is_outdated = 0"
    val _statement = RoomSQLiteQuery.acquire(_sql, identities.size)
    identities.forEachIndexed { _index, _identity -> _statement.bindString(_index + 1, _identity) }
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfIdentity = getColumnIndexOrThrow(_cursor, "identity")
      val _cursorIndexOfIsOutdated = getColumnIndexOrThrow(_cursor, "is_outdated")
      val _cursorIndexOfCard = getColumnIndexOrThrow(_cursor, "card")
      // Sized from the cursor count; rows are added in the order SQLite returns them.
      val _result = ArrayList<CardEntity>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(CardEntity(
            _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfIdentity),
            _cursor.getInt(_cursorIndexOfIsOutdated) != 0,
            _cursor.getString(_cursorIndexOfCard)))
      }
      return _result
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  override fun insert(card: CardEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfCardEntity.insert(card)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    // The shared statement is acquired before the transaction and released after it ends, even on
    // failure.
    val _stmt = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }
}
