/*
 * Fixes the generic DAO to RoomDb rows keyed by Int ids.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface RoomDao : UniversalDao<RoomDb, Int>
