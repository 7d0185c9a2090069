/*
 * Holds a post id and a nullable room id, both defaulting to 0; @Keep stops code shrinking from
 * removing it.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class PostCreatedData(
    val postId: Int = 0,
    val roomId: Int? = 0,
)
