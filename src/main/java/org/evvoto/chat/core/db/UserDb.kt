package org.evvoto.chat.core.db

import androidx.room.Entity
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserStatus

/**
 * Every query in UserRawDao names `c_dir_user` literally, so renaming the table means editing them
 * too. The key is the id column alone. List-typed columns need Room type converters, such as
 * UserOrganizationRoleListConverter for userRole.
 */
@Entity(tableName = "c_dir_user", primaryKeys = ["id"])
data class UserDb (
    val id: UserId,
    val avatarUid: String?,
    val birthTimestamp: Long?,
    val description: String?,
    val email: Email?,
    val facebookUrl: String?,
    val firstName: String?,
    val lastName: String?,
    val linkedinUrl: String?,
    val spaceId: Int?,
    val statusMessage: String?,
    val twitterUrl: String?,
    val unionMemberVisibility: Boolean?,
    val userStatus: UserStatus?,
    val companyId: Int?,
    val companyName: String?,
    val deleted: Boolean?,
    val emailCompany: Email?,
    val emailPrivate: Email?,
    val extendedUserId: Int?,
    val language: String?,
    val mobileCompany: String?,
    val mobilePrivate: String?,
    val occupation: String?,
    val userRole: List<UserOrganizationRole>?,
    val pendingValidation: Boolean?,
    val phoneCompany: String?,
    val phonePrivate: String?,
    val accountCategory: AccountCategory?,
    val userBio: String?,
    val globalChatEnabled: Boolean?,
    val companyListIds: List<Int>
)

// Exposes the Room DAO through the generic UserDao interface.
fun UserRawDao.toUniversalDao(): UserDao = object : UserDao, UserRawDao by this {}
