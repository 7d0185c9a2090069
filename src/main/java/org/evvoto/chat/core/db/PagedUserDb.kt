package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserStatus

/**
 * Cached user row for paged lists. id is the primary key, so each user id has at most one row.
 * Only fullName is non-null; every other profile field may be missing.
 */
@Entity
internal data class PagedUserDb(
  @field:PrimaryKey
  val id: Int,
  val avatarUid: String?,
  val birthTimestamp: Long?,
  val description: String?,
  val email: String?,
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
  val emailCompany: String?,
  val emailPrivate: String?,
  val extendedUserId: Int?,
  val language: String?,
  val mobileCompany: String?,
  val mobilePrivate: String?,
  val occupation: String?,
  val userRole: List<String>?,
  val pendingValidation: Boolean?,
  val phoneCompany: String?,
  val phonePrivate: String?,
  val accountCategory: AccountCategory?,
  val userBio: String?,
  val globalChatEnabled: Boolean?,
  val fullName: String,
  val companyListIds: List<Int> = listOf(),
)

/**
 * Maps a cached row to the domain User. The entity has no guest column, so isGuest is always null
 * in the result.
 */
internal fun PagedUserDb.toUser() = User(
  userId = id,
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
  userRoleList = accountCategory,
  userRoles = userRole,
  pendingValidation = pendingValidation,
  phoneCompany = phoneCompany,
  phonePrivate = phonePrivate,
  deleted = deleted,
  userBio = userBio,
  globalChatEnabledUser = globalChatEnabled,
  companyListIds = companyListIds,
  isGuest = null,
)

// Exposes the raw DAO through the PagedUserDao interface by delegation.
internal fun PagedUserRawDao.toUniversalDao(): PagedUserDao =
  object : PagedUserDao, PagedUserRawDao by this {
    override suspend fun get(id: Int) = getById(id)

    override suspend fun delete(id: Int) = deleteById(id)

    override fun observe(id: Int) = observeById(id)
  }
