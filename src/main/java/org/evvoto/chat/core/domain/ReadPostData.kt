/*
 * Holds a list of post ids, empty by default; @Keep preserves the class under shrinking.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class ReadPostData(
    val postIds: List<Int> = emptyList()
)
