package org.evvoto.chat.helpers

/**
 * Marks list items between which the divider decorations draw a line.
 */
interface Decorable
