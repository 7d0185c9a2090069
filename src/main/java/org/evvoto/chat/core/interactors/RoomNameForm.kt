/*
 * Wraps the room name text so nameValidation can check its length.
 */
package org.evvoto.chat.core.interactors

data class RoomNameForm(val name: String)
