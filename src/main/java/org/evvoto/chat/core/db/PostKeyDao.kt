/*
 * Room DAO interface that declares no query methods of its own.
 */
package org.evvoto.chat.core.db

import androidx.room.Dao

@Dao
internal interface PostKeyDao
