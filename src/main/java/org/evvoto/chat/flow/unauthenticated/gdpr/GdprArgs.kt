/*
 * Parcelable holder for the single token the GDPR update screen receives.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GdprArgs(val token: String) : Parcelable
