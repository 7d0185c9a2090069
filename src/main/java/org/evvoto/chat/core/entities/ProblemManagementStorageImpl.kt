/*
 * Persists the problem-management flag as a boolean preference through an encrypted preferences
 * model; it reads false until set.
 */
package org.evvoto.chat.core.entities

import com.chibatching.kotpref.PreferencesProvider

/**
 * Implementation of [ProblemManagementStorage] interface.
 */
internal class ProblemManagementStorageImpl(
    preferencesProvider: PreferencesProvider
) : EncryptedKotprefModel(preferencesProvider), ProblemManagementStorage {

    /**
     * The explicit key fixes the stored name, so renaming this property keeps the existing saved
     * value.
     */
    private var shouldFinishProblemManagement by booleanPref(false, "shouldFinishProblemManagement")

    override var isProblemManagementEnabled: Boolean
        get() = shouldFinishProblemManagement
        set(enabled) {
            shouldFinishProblemManagement = enabled
        }
}
