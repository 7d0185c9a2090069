/*
 * Maps one directory user to a row of the Room table c_dir_user, keyed by id. Each column but
 * companyListIds is nullable, so an absent value from the domain side is stored as SQL NULL rather
 * than rejected. The extension at the bottom of the file wraps the Room DAO as the generic
 * UserDao, and the repository reads and writes these rows through the mappers in UserRepository.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserStatus

/**
 * Because id is the only primary key, a second row with the same id clashes with the first.
 * userRole needs a converter to be stored as a string.
 */
@Entity(tableName = "c_dir_user", primaryKeys = ["id"])
data class UserDb (
    @JvmField val id: UserId,
    @JvmField val avatarUid: String?,
    @JvmField val birthTimestamp: Long?,
    @JvmField val description: String?,
    @JvmField val email: Email?,
    @JvmField val facebookUrl: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val linkedinUrl: String?,
    @JvmField val spaceId: Int?,
    @JvmField val statusMessage: String?,
    @JvmField val twitterUrl: String?,
    @JvmField val unionMemberVisibility: Boolean?,
    @JvmField val userStatus: UserStatus?,
    @JvmField val companyId: Int?,
    @JvmField val companyName: String?,
    @JvmField val deleted: Boolean?,
    @JvmField val emailCompany: Email?,
    @JvmField val emailPrivate: Email?,
    @JvmField val extendedUserId: Int?,
    @JvmField val language: String?,
    @JvmField val mobileCompany: String?,
    @JvmField val mobilePrivate: String?,
    @JvmField val occupation: String?,
    @JvmField val userRole: List<UserOrganizationRole>?,
    @JvmField val pendingValidation: Boolean?,
    @JvmField val phoneCompany: String?,
    @JvmField val phonePrivate: String?,
    @JvmField val accountCategory: AccountCategory?,
    @JvmField val userBio: String?,
    @JvmField val globalChatEnabled: Boolean?,
    @JvmField val companyListIds: List<Int>
)

// Exposes the Room DAO through the generic UserDao interface.
fun UserRawDao.toUniversalDao(): UserDao = object : UserDao, UserRawDao by this {}
