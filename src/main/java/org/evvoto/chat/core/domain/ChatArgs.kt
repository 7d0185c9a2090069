/*
 * Parcelable chat id plus two flags, with the parcel code generated by Parcelize.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatArgs(val id: Long, val navigateFurther: Boolean, val selectionMode: Boolean): Parcelable
