/*
 * Generic DAO contract for UserDb rows keyed by Int, plus a stream of rows for chosen ids.
 */
package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface UserDao : UniversalDao<UserDb, Int>{

    fun observeByIds(vararg id: Int): Flow<List<UserDb>?>
}
