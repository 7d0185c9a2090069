/*
 * Wraps the description text so descriptionValidation can check its length.
 */
package org.evvoto.chat.core.interactors

data class RoomDescriptionForm(val description: String)
