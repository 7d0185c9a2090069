/*
 * Shared Konform rules: a group chat name needs at least one character.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import io.konform.validation.jsonschema.minLength

val validateGroupChatForm = Validation<GroupChatForm> {
	GroupChatForm::name {
		minLength(1)
	}
}
