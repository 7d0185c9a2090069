package org.evvoto.chat.core.db

/*
 * Adapts the raw DAO to the id-based UniversalDao interface.
 */
fun AbusiveChatReportRawDao.toUniversalDao(): AbusiveChatReportDao =
    object : AbusiveChatReportDao, AbusiveChatReportRawDao by this {
        // Maps the id-based operations onto the raw DAO's queries; everything else is delegated to
        // the raw DAO.
        override suspend fun delete(id: Int) = deleteRowById(id)

        override suspend fun get(id: Int) = findRowById(id)

        override fun observe(id: Int) = observeRowById(id)
    }
