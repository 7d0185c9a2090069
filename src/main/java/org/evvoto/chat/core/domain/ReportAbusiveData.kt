/*
 * Carries one post id, which defaults to 0 when none is given.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class ReportAbusiveData(
    val postId: Int = 0
)
