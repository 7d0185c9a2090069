/*
 * Wraps a list of uuid strings in one parcelable value.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageWithMultipleUuids(val uuids: List<String>) : Parcelable
