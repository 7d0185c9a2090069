/*
 * Parcelable navigation argument for the terms screen, passed unchanged to TermsViewModel.init.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsArgs(val isCloseVisible: Boolean) : Parcelable
