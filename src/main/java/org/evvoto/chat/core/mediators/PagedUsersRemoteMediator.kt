/*
 * Loads pages of users from the server into the local PagedUserDao table for the paging mediator
 * base class. getNewPage picks one of four Api calls from the key subtype, reports the total
 * count, and converts each returned user into a PagedUserDb row. savePage stores those rows. The
 * next page number is kept in the shared nextPageProvider, and clearAll resets it together with
 * the table.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PagedUserDao
import org.evvoto.chat.core.db.PagedUserDb
import org.evvoto.chat.core.domain.Paged
import org.evvoto.chat.core.domain.UniversalUserPagedKey

open class PagedUsersRemoteMediator(
    input: UniversalUserPagedKey,
    private val nextPageProvider: PagedUsersNextPageProvider,
    private val pagedUserDao: PagedUserDao,
    database: AppDatabase,
    private val api: Api
) : PagedRemoteMediator<UniversalUserPagedKey, Int, PagedUserDb>(input, database) {

    /**
     * A row's identity for paging is its user id.
     */
    override fun getItemKey(item: PagedUserDb) = item.id

    /**
     * The key argument is ignored: every key reads the same single page counter held by
     * nextPageProvider.
     */
    override fun getRemoteKey(key: Int) = nextPageProvider.nextPage

    /**
     * Like getRemoteKey, this stores one page number for all keys, so the key passed in is not
     * used.
     */
    override fun setNextPage(page: Int, key: Int) {
        nextPageProvider.nextPage = page
    }

    override suspend fun savePage(page: Paged<PagedUserDb>) {
        pagedUserDao.insertAll(page.page)
    }

    /**
     * Clears the stored rows and the page counter together, so a reload starts from an empty table
     * as well as a reset counter.
     */
    override suspend fun clearAll() {
        pagedUserDao.deleteAll()
        nextPageProvider.clear()
    }

    /**
     * A PagedUserKey with isGlobalSearch calls getGlobalUsers, and one without it calls getUsers.
     * The room non-member and supporter keys send args.id as roomId. The when covers every
     * subtype, so each key reaches exactly one endpoint.
     */
    override suspend fun getNewPage(page: Int, pageSize: Int, args: UniversalUserPagedKey): Paged<PagedUserDb> {
        val result = when (args) {
            is UniversalUserPagedKey.PagedUserKey ->
                if (args.isGlobalSearch) api.getGlobalUsers(page = page, pageSize = pageSize, search = args.search)
                else api.getUsers(
                    page = page, pageSize = pageSize, search = (args.search)
                )
            is UniversalUserPagedKey.PagedRoomNonMemberKey -> api.getRoomNonMembers(
                page = page, pageSize = pageSize, roomId = args.id, search = args.search
            )
            is UniversalUserPagedKey.PagedSupportersKey -> api.getSupporters(
                page = page, pageSize = pageSize, roomId = args.id, search = args.search
            )
        }
        // postValue can be called off the main thread, and observers of pageLiveData receive the
        // server's total count for this query.
        nextPageProvider.pageLiveData.postValue(result.fullCount)
        // The total count passes through unchanged. Each field is copied one to one, except
        // fullName, which is built from the two name fields.
        return Paged(
            result.fullCount, result.page
                .map {
                    // fullName joins first and last name with one space, for example "Ana Lee".
                    PagedUserDb(
                        id = it.id,
                        accountCategory = it.accountCategory,
                        avatarUid = it.avatarUid,
                        birthTimestamp = it.birthTimestamp,
                        description = it.description,
                        email = it.email,
                        facebookUrl = it.facebookUrl,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        linkedinUrl = it.linkedinUrl,
                        spaceId = it.spaceId,
                        statusMessage = it.statusMessage,
                        twitterUrl = it.twitterUrl,
                        unionMemberVisibility = it.unionMemberVisibility,
                        userStatus = it.userStatus,

                        companyId = it.companyId,
                        companyName = it.companyName,
                        deleted = it.deleted,
                        emailCompany = it.emailCompany,
                        emailPrivate = it.emailPrivate,
                        extendedUserId = it.extendedUserId,
                        language = it.language,
                        mobileCompany = it.mobileCompany,
                        mobilePrivate = it.mobilePrivate,
                        occupation = it.occupation,
                        userRole = it.userRole,
                        pendingValidation = it.pendingValidation,
                        phoneCompany = it.phoneCompany,
                        phonePrivate = it.phonePrivate,
                        userBio = it.userBio,
                        globalChatEnabled = it.globalChatEnabled,
                        fullName = "${it.firstName} ${it.lastName}",
                        companyListIds = it.companyListIds
                    )
                }
        )
    }
}
