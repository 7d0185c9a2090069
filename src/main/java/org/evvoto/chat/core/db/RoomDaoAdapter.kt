package org.evvoto.chat.core.db

// Exposes the Room DAO through the generic UniversalDao interface
fun RoomRawDao.toUniversalDao(): RoomDao =
    object : RoomDao, RoomRawDao by this@toUniversalDao {}
