package org.evvoto.chat.core.domain

/**
 * Keys of the paged user lists; each kind is loaded from its own endpoint.
 */
sealed class UniversalUserPagedKey {

    data class PagedUserKey(
        val search: String?,
        val isGlobalSearch: Boolean = false,
        val supervisorSearch: Boolean? = null,
        val companyId: Int? = null
    ) : UniversalUserPagedKey()

    data class PagedRoomNonMemberKey(val id: Int, val search: String?) : UniversalUserPagedKey()

    data class PagedSupportersKey(val id: Int, val search: String?) : UniversalUserPagedKey()
}
