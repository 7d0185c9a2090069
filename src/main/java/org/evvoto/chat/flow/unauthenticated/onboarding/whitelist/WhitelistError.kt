/*
 * Parcelable holder for a nullable error code, passed between screens as a navigation argument.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.whitelist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhitelistError(val errorCode: String?) : Parcelable
