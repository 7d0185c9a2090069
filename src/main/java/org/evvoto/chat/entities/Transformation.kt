/*
 * Image shape transformations: circular crop, or rounded corners with a float radius.
 */
package org.evvoto.chat.entities

sealed class Transformation {
    object Circle : Transformation()
    data class RoundedCorners(val rounded: Float) : Transformation() {
        constructor(rounded: Int) : this(rounded.toFloat())
    }
}
