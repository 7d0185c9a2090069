package org.evvoto.chat.core.interactors

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.UserStatus

interface ProfileInteractor {

    /**
     * Profile reads and updates report progress as LceState flows.
     */
    fun observeProfile(): Flow<LceState<Profile>>

    /**
     * This suspends and returns the profile only as Serializable.
     */
    suspend fun getProfile(): Serializable

    fun updateStatus(status: UserStatus): Flow<LceState<Unit>>
    fun updateDisplayName(name: String): Flow<LceState<Unit>>
    fun setNotificationsEnabled(enabled: Boolean): Flow<LceState<Unit>>
    fun uploadFile(fileType: FileType): Flow<LceState<Unit>>

    fun setPrivacyMode(privacyMode: Boolean): Flow<LceState<Unit>>
    suspend fun applySwitch(data: SwitchData)

    /**
     * This suspends instead of returning a state flow.
     */
    suspend fun removeContact(contactId: Int)
}
