package org.evvoto.chat.core.db

// Exposes the Room DAO through the generic UniversalDao interface
fun PushConfigRawDao.toUniversalDao(): PushConfigDao =
    object : PushConfigDao, PushConfigRawDao by this@toUniversalDao {}
