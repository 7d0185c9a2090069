package org.evvoto.chat.core.db

/*
 * Adapts the raw DAO to the id-based UniversalDao interface.
 */
fun AbusiveChatReportRawDao.toUniversalDao(): AbusiveChatReportDao =
    object : AbusiveChatReportDao, AbusiveChatReportRawDao by this {
        // Maps the id-based operations onto the raw DAO's queries; everything else is delegated to
        // the raw DAO.
        override suspend fun delete(id: Int) = deleteRowById(id)

        // Runs one delete query per id, so an empty list issues no query.
        override suspend fun deleteByIds(ids: List<Int>) = ids.forEach { deleteRowById(it) }

        override suspend fun find(id: Int) = findRowById(id)

        override fun observe(id: Int) = observeRowById(id)
    }
