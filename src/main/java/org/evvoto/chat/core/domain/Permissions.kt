/*
 * User-level permission strings plus per-room lists keyed by integer room id.
 */
package org.evvoto.chat.core.domain

data class Permissions(
    val user: List<String>,
    val rooms: Map<Int, List<String>>
)
