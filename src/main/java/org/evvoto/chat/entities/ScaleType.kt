/*
 * Declares two image scaling modes, FILL and FIT, for display.
 */
package org.evvoto.chat.entities

enum class ScaleType {
    FILL,

    FIT
}
