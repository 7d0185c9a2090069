/*
 * Declares the Room database for eThree storage with one table of CardEntity rows at schema
 * version 1 and no exported schema, and exposes the card DAO.
 */
package com.bridabex.android.common.storage.sql

import androidx.room.Database
import androidx.room.RoomDatabase

import com.bridabex.android.common.storage.sql.dao.CardDao
import com.bridabex.android.common.storage.sql.model.CardEntity

/**
 * Base database class for all eThree DBs.
 */
@Database(
        entities = [CardEntity::class],
        version = 1,
        exportSchema = false
)
internal abstract class ETheeDatabase : RoomDatabase() {
    abstract fun cardDao(): CardDao
}
