package com.bridabex.android.common.storage.sql.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A cached card: its identifier, identity and outdated flag, and the card as the service sent it
 * (JSON).
 */
@Entity(
    tableName = "ethree_cards",
    indices = [Index(value = ["id"], unique = true), Index(value = ["identity"])]
)
class CardEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "identity") val identity: String,
    @ColumnInfo(name = "is_outdated") val isOutdated: Boolean,
    @ColumnInfo(name = "card") val card: String
)
