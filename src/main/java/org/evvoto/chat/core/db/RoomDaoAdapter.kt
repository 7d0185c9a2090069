package org.evvoto.chat.core.db

// Exposes the Room DAO through the generic UniversalDao interface
fun RoomRawDao.toUniversalDao(): RoomDao =
    object : RoomDao, RoomRawDao by this@toUniversalDao {
        override suspend fun get(id: Int) = getById(id)

        override suspend fun delete(id: Int) = deleteById(id)

        override fun observe(id: Int) = observeById(id)
    }
