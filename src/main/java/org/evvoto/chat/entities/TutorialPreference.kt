/*
 * Holds the saved completed flag that TutorialImpl checks and sets.
 */
package org.evvoto.chat.entities

import org.evvoto.chat.core.entities.Cleanable

interface TutorialPreference : Cleanable {

    var completed: Boolean
}
