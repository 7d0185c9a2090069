/*
 * Builds the user repository by handing the database, DAO and both mappers to the generic
 * implementation, adding only the id-filtered update stream.
 */
package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.map
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.User

class UserRepositoryImpl(appDatabase: AppDatabase, private val dao: UserDao) : UserRepository, UniversalRepository<User, UserId> by UniversalRepositoryImpl(
    appDatabase, dao, { it.toUser() }, { it.toUserDb() }
    ){

    // A null list from the DAO stays null; otherwise each row is mapped with toUser.
    override fun updates(vararg ids: Int) = dao.observeByIds(*ids).map { list -> list?.map { it.toUser() } }
}
