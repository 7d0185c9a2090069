/*
 * Turns a user's organization roles into ordered badge entries. getUserPositions takes the user's
 * own role list, or a single MITGLIED role for a visible union member of category MTG, and hands
 * it to getPositionsFor, which drops IGM, sorts by roleOrder and labels each role.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.BadgeData
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserPositions

class UserPositionsInteractorImpl : UserPositionsInteractor {

    /**
     * The index in this list is the sort rank; it holds every constant the exhaustive when below
     * covers, so indexOf never yields -1.
     */
    private val roleOrder = listOf(
        UserOrganizationRole.VK,
        UserOrganizationRole.BR,
        UserOrganizationRole.BB,
        UserOrganizationRole.SBV,
        UserOrganizationRole.JAV,
        UserOrganizationRole.MITGLIED,
        UserOrganizationRole.IGM,
        UserOrganizationRole.NONE,
    )

    /**
     * A null list gives UserPositions(null), not an empty list; e.g. [NONE, BR, IGM] becomes BR
     * then NONE, labelled "BR" and "".
     */
    override fun getPositionsFor(userRoles: List<UserOrganizationRole>?): UserPositions =
        UserPositions(
            userRoles
                ?.filterNot { it == UserOrganizationRole.IGM }
                ?.sortedBy { roleOrder.indexOf(it) }
                ?.map {
                    val label =
                        when (it) {
                            UserOrganizationRole.BB,
                            UserOrganizationRole.JAV,
                            UserOrganizationRole.BR,
                            UserOrganizationRole.IGM,
                            UserOrganizationRole.SBV -> it.name
                            // These roles get a badge with an empty label.
                            UserOrganizationRole.MITGLIED,
                            UserOrganizationRole.NONE -> ""
                            UserOrganizationRole.VK -> "VL"
                        }
                    BadgeData(it, label)
                }
        )

    override fun getUserPositions(user: User) =
        getPositionsFor(
            buildList {
                // A null or empty userRole falls back to one entry, which is null unless both
                // checks pass; mapNotNull then removes it, leaving an empty list.
                addAll(
                    user.userRole?.takeIf { it.isNotEmpty() } ?: listOf(
                        if (user.unionMemberVisibility == true &&
                            user.accountCategory == AccountCategory.MTG) {
                            UserOrganizationRole.MITGLIED
                        } else {
                            null
                        }
                    )
                )
            }.mapNotNull { it }
        )
}
