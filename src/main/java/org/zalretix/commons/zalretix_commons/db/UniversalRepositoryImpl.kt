/*
 * Adapts a Room DAO of database rows into a repository of domain objects, converting each row with
 * dbToDomain on reads and each domain item with domainToDb on writes. Ids given in the domain type
 * pass through idConverter before they reach the DAO. Reads come either as one-off snapshots or as
 * Flows that re-map each DAO emission, keeping null as null.
 */
package org.zalretix.commons.zalretix_commons.db

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl

class UniversalRepositoryImpl<D : Any, DB : Any, DID, DBID>(
    private val database: RoomDatabase,
    private val dao: UniversalDao<DB, DBID>,
    private val dbToDomain: (DB) -> D,
    private val domainToDb: (D) -> DB,
    private val idConverter: (DID) -> DBID
) : UniversalRepository<D, DID>, Loggable {

    /**
     * Messages reach this logger through log, which insertAll calls with the whole list before
     * each write.
     */
    private val logger = LoggableImpl("UniversalRepositoryImpl", true)

    // Domain and database ids share one type: the id is passed through unchanged.
    @Suppress("UNCHECKED_CAST")
    constructor(
        database: RoomDatabase,
        dao: UniversalDao<DB, DBID>,
        dbToDomain: (DB) -> D,
        domainToDb: (D) -> DB,
    ) : this(
        database = database,
        dao = dao,
        dbToDomain = dbToDomain,
        domainToDb = domainToDb,
        idConverter = { it as DBID }
    )

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun getSnapshot(): List<D>? {
        return dao.getAll()?.let { toDomainList(it) }
    }

    /**
     * Conversion runs on every emission from the DAO, so a null list stays null rather than
     * becoming an empty list.
     */
    override fun observeAll(): Flow<List<D>?> {
        val observable = dao.observeAll().map { domainList ->
            domainList?.let { toDomainList(it) }
        }
        return observable
    }

    override fun observe(id: DID): Flow<D?> {
        val dbId = idConverter(id)
        val observable = dao.observe(dbId).map { domainEntity ->
            domainEntity?.let(dbToDomain)
        }
        return observable
    }

    override suspend fun updateWith(
        id: DID,
        block: suspend (DID) -> D?,
        transform: (D) -> D
    ) {
        // The read done by block and the write share one Room transaction; if block returns null
        // nothing is written, otherwise the transformed item is stored through insertAll.
        database.withTransaction{
            val item = block(id)
            item?.let { insertAll(listOf(transform(it))) }
        }
    }

    override suspend fun adjustItem(id: DID): D? {
        val dbItem = dao.get(idConverter(id))
        return dbItem?.let(dbToDomain)
    }

    override suspend fun insertArray(items: Array<D>) {
        insertAll(items.toList())
    }

    override suspend fun insertAll(list: List<D>) {
        log("insertList $list")
        dao.insertAll(list.map(domainToDb))
    }

    override suspend fun update(id: DID) {
        val dbItem = idConverter(id)
        dao.delete(dbItem)
    }

    override fun log(message: String) {
        logger.log(message)
    }

    fun toDomainList(list: List<DB>): ArrayList<D> = list.map(dbToDomain) as ArrayList<D>
}
