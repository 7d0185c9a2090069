package org.evvoto.chat.helpers

/**
 * Gives shared code access to an item by position. The item may be null.
 */
interface BaseAdapter<T : Diffable> {
    fun findItem(position: Int): T?
}
