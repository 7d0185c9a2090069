/*
 * Wraps one nullable integer id, compared by value as a data class.
 */
package org.evvoto.chat.core.domain

data class EntityId(val id: Int?)
