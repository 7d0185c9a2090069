/*
 * Declares the card cache queries: rows are found by identity among those not flagged outdated,
 * written with replace on id, and all removed at once.
 */
package com.bridabex.android.common.storage.sql.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bridabex.android.common.storage.sql.model.CardEntity

@Dao
interface CardDao {

    @Query("SELECT * FROM ethree_cards WHERE identity IN (:identities) AND is_outdated = 0")
    fun loadNewest(identities: List<String>): List<CardEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(card: CardEntity)

    @Query("DELETE FROM ethree_cards")
    fun deleteAll()
}
