/*
 * Holds a list of post ids, empty by default; @Keep stops code shrinking from removing or renaming
 * it.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class ReadAbusiveData(
    val postIds: List<Int> = emptyList()
)
