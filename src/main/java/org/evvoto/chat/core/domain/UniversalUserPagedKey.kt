package org.evvoto.chat.core.domain

/**
 * Keys of the paged user lists; each kind is loaded from its own endpoint.
 */
sealed class UniversalUserPagedKey {
    abstract val search: String?

    data class PagedUserKey(
        override val search: String?,
        val isGlobalSearch: Boolean = false,
        val supervisorSearch: Boolean? = null,
        val companyId: Int? = null
    ) : UniversalUserPagedKey()

    data class PagedRoomNonMemberKey(val id: Int, override val search: String?) : UniversalUserPagedKey()

    data class PagedSupportersKey(val id: Int, override val search: String?) : UniversalUserPagedKey()
}
