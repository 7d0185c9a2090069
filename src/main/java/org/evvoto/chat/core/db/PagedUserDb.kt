/*
 * Caches users in a Room table for paged lists, converts each cached row into the domain User, and
 * lets a PagedUserRawDao be used as a PagedUserDao. Rows are read through the raw DAO and turned
 * into User by toUser. The adapter from toUniversalDao forwards the raw DAO's own members by
 * delegation, and routes the id-based get, delete and observe to getById, deleteById and
 * observeById.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserStatus

@Entity
data class PagedUserDb(
  @field:PrimaryKey
  @JvmField val id: Int,
  @JvmField val avatarUid: String?,
  @JvmField val birthTimestamp: Long?,
  @JvmField val description: String?,
  @JvmField val email: String?,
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
  @JvmField val emailCompany: String?,
  @JvmField val emailPrivate: String?,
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
  @JvmField val fullName: String,
  @JvmField val companyListIds: List<Int> = listOf(),
)

/**
 * Maps a cached row to the domain User. The entity has no locked column, so locked is always null
 * in the result.
 */
internal fun PagedUserDb.toUser() = User(
  id = id,
  avatarUid = avatarUid,
  birthTimestamp = birthTimestamp,
  description = description,
  email = email,
  facebookUrl = facebookUrl,
  firstName = firstName,
  lastName = lastName,
  linkedinUrl = linkedinUrl,
  spaceId = spaceId,
  statusMessage = statusMessage,
  twitterUrl = twitterUrl,
  unionMemberVisibility = unionMemberVisibility,
  userStatus = userStatus,
  companyId = companyId,
  companyName = companyName,
  emailCompany = emailCompany,
  emailPrivate = emailPrivate,
  extendedUserId = extendedUserId,
  language = language,
  mobileCompany = mobileCompany,
  mobilePrivate = mobilePrivate,
  occupation = occupation,
  accountCategory = accountCategory,
  userRole = userRole,
  pendingValidation = pendingValidation,
  phoneCompany = phoneCompany,
  phonePrivate = phonePrivate,
  deleted = deleted,
  userBio = userBio,
  globalChatEnabled = globalChatEnabled,
  companyListIds = companyListIds,
  locked = null,
)

// Exposes the raw DAO through the PagedUserDao interface by delegation.
internal fun PagedUserRawDao.toUniversalDao(): PagedUserDao =
  object : PagedUserDao, PagedUserRawDao by this {
    // Returns null when no row has this id.
    override suspend fun get(id: Int) = getById(id)

    // An id with no row deletes nothing and raises no error.
    override suspend fun delete(id: Int) = deleteById(id)

    // Emits null while the row is absent.
    override fun observe(id: Int) = observeById(id)
  }
