/*
 * Declares the user's own profile operations. Updates and account closing return Flows of
 * LceState.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.UserStatus

/**
 * The signed-in user's own profile and companies.
 */
interface ProfileInteractor {
    fun updateBio(bio: String): Flow<LceState<Unit>>

    fun updateGlobalChatEnabled(enabled: Boolean): Flow<LceState<Unit>>

    fun updateUserStatus(status: UserStatus): Flow<LceState<Unit>>

    /**
     * A null type deletes the avatar.
     */
    fun updateUserAvatar(type: FileType?): Flow<LceState<Unit>>

    fun updateMemberStatus(visible: Boolean): Flow<LceState<Unit>>

    /**
     * The company calls suspend and return plain values, so a failure can only surface as a thrown
     * exception, not as an LceState.
     */
    suspend fun getActiveCompanies(): List<Company>

    suspend fun switchCompany(companyId: Int): Company

    suspend fun isSwitchCompanyNeeded(switchData: SwitchData): Boolean

    fun closeAccount(): Flow<LceState<Unit>>
}
