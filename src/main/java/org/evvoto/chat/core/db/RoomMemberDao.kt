/*
 * Adds a paged search by first or last name to the generic DAO for RoomMemberDb rows.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import androidx.room.Query
import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface RoomMemberDao : UniversalDao<RoomMemberDb, Int> {

    /**
     * The query is a LIKE pattern taken as given, so "%an%" matches both Anna and Ivan.
     */
    @Query(
        value = "SELECT *"
                + " FROM RoomMemberDb"
                + " WHERE firstName LIKE :query OR lastName LIKE :query"
    )
    fun searchPaging(query: String): PagingSource<Int, RoomMemberDb>
}
