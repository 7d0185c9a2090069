/*
 * Parcelable arguments for two override flows, upgrade and registration. Both expose the shared
 * OverrideBaseArgs through the open baseArgs property, so callers can read it without checking
 * which case they hold.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OverrideArgs(open val baseArgs: OverrideBaseArgs) : Parcelable {

    @Parcelize
    data class OverrideUpgradeArgs(
        val memberId: String,
        val dateOfBirth: Long,
        val hasConflictingData: Boolean,
        val memberInDifferentCompany: Boolean,
        val memberCompany: String,
        override val baseArgs: OverrideBaseArgs
    ) : OverrideArgs(baseArgs)

    @Parcelize
    data class OverrideRegistrationArgs(
        override val baseArgs: OverrideBaseArgs
    ) : OverrideArgs(baseArgs)
}
