/*
 * Holds one page of items together with a Long fullCount.
 */
package org.evvoto.chat.core.domain

data class Paged<T>(
    val fullCount: Long,
    val page: List<T>
)
