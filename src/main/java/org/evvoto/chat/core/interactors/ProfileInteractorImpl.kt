/*
 * Performs profile edits and company switching for the signed-in user. Most updates call the Api
 * and then patch the stored user through userRepository.adjust, keyed by userDataProvider.id.
 * Flow-returning methods wrap their work in flowLce so callers collect LceState values, and
 * several attach onSuccess analytics through eventTracker. updateGlobalChatEnabled writes locally
 * before the request and writes back on error. switchCompany runs in a fixed order: remote switch,
 * clean company-scoped Cleanables, update the stored user and provider, then reload permissions.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.core.entities.Cleanable
import org.evvoto.chat.core.entities.Event
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.PermissionStorage
import org.evvoto.chat.core.entities.PushLogger
import org.evvoto.chat.core.entities.StaySignInStorage
import org.evvoto.chat.core.entities.TokenStorage

internal class ProfileInteractorImpl(
    private val api: Api,
    private val eventTracker: EventTracker,
    private val userRepository: UserRepository,
    private val userStore: Store<Int, User>,
    private val userDataProvider: UserDataProvider,
    private val cleanables: ImmutableSet<Cleanable>,
    private val permissionStorage: PermissionStorage) : ProfileInteractor {
    override fun updateBio(bio: String): Flow<LceState<Unit>> {
        return flowLce {
            api.updateBio(bio)
            // The stored description changes only if api.updateBio returns without throwing,
            // because it runs after that call in the same block.
            userRepository.adjust(userDataProvider.id) {
                it.copy(description = bio)
            }
        }
    }

    override fun updateGlobalChatEnabled(enabled: Boolean): Flow<LceState<Unit>> {
        return flowLce {
            api.setGlobalChatEnabled(enabled)
        }.onStart {
            // This runs in onStart, before the flowLce block, so the stored user and the provider
            // show the new value while the request is still pending.
            userRepository.adjust(userDataProvider.id) {
                it.copy(globalChatEnabled = enabled).also { user ->
                    // Keep the provider's user in sync with the stored one
                    userDataProvider.setUser(user)
                }
            }
        }.onError {
            // Revert the optimistic update
            userRepository.adjust(userDataProvider.id) {
                // The rollback writes !enabled; it does not read back the value stored before
                // onStart.
                it.copy(globalChatEnabled = !enabled).also { user ->
                    userDataProvider.setUser(user)
                }
            }
        }
    }

    override fun updateUserStatus(status: UserStatus): Flow<LceState<Unit>> {
        return flowLce {
            // The status goes to the server as the enum constant's name string.
            api.setStatus(status.name)
            userRepository.adjust(userDataProvider.id) { it.copy(userStatus = status) }
        }
    }

    override fun updateUserAvatar(type: FileType?): Flow<LceState<Unit>> {
        return flowLce {
            // A null type deletes the avatar, and a non-null type uploads one; neither branch
            // changes the stored user.
            if (type != null) {
                api.uploadAvatar(type)
            } else {
                api.deleteAvatar()
            }
        }.onSuccess {
            eventTracker.trackEvent(Event.USER_EDITED_HIS_OWN_PROFILE.eventName)
        }
    }

    override fun updateMemberStatus(visible: Boolean): Flow<LceState<Unit>> {
        return flowLce {
            api.setMemberStatus(visible)
            userRepository.adjust(userDataProvider.id) {
                it.copy(unionMemberVisibility = visible)
            }
        }.onSuccess {
            eventTracker.trackEvent(Event.USER_ALLOWED_DISALLOWED_DISPLAYING_OF_HIS_HER_OWN_UNION_MEMBERSHIP_STATUS.eventName)
        }
    }

    override suspend fun getActiveCompanies(): List<Company> {
        // Filtering happens on the client, so the result is empty when no returned company is
        // active.
        return api.getCompanies().filter { it.active }
    }

    override suspend fun switchCompany(companyId: Int): Company {
        // This server response supplies the id and name written to the stored user and the
        // provider below.
        val  company = api.switchCompany(companyId)
        // Clear company data, but keep session, push and permission stores
        val cleanablesToClean = cleanables - (cleanables.filterIsInstance<TokenStorage>().toSet()
                + cleanables.filterIsInstance<StaySignInStorage>().toSet()
                + cleanables.filterIsInstance<UserDataProvider>().toSet()
                + cleanables.filterIsInstance<E2EManager>().toSet()
                + cleanables.filterIsInstance<PushLogger>().toSet()
                + cleanables.filterIsInstance<PermissionStorage>().toSet())
        // The subtraction works on instances, so any Cleanable that is one of the listed types
        // stays untouched, even if it also has other roles.
        cleanablesToClean.forEach {
            it.clean()
        }
        userRepository.adjust(userDataProvider.id) {
            it.copy(companyId = company.id, companyName = company.name)
        }
        // A null company id is written to the provider as 0.
        userDataProvider.updateField(company.id ?: 0, company.name)
        // Permissions are fetched after the switch, so they belong to the new company; they are
        // stored locally only after refreshPermissions returns.
        val permissions = api.getPermissions()
        api.refreshPermissions()
        permissionStorage.setUserPermissions(permissions)
        return company
    }

    override suspend fun isSwitchCompanyNeeded(switchData: SwitchData): Boolean {
        // Returns true whenever the requested dataId differs from the companyId of the user that
        // userStore returns for the current id.
        return switchData.dataId != userStore.get(userDataProvider.id).companyId
    }

    override fun closeAccount(): Flow<LceState<Unit>> {
        return flowLce {
            // The deletion event is tracked only if api.deleteAccount succeeds.
            api.deleteAccount()
        }.onSuccess {
            eventTracker.trackEvent(Event.USER_DELETED_HIS_OWN_PROFILE.eventName)
        }
    }
}
