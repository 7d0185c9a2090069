/*
 * Sets the length rules for the room forms: a name takes 1 to 60 characters, and a description at
 * most 1000, with no lower bound.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import org.evvoto.chat.core.entities.maxLength
import org.evvoto.chat.core.entities.minLength

val nameValidation = Validation<RoomNameForm> {
    RoomNameForm::name {
        minLength(1)
        maxLength(60)
    }
}

val descriptionValidation = Validation<RoomDescriptionForm> {
    RoomDescriptionForm::description {
        maxLength(1000)
    }
}
