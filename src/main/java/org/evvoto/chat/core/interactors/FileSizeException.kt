package org.evvoto.chat.core.interactors

/**
 * An Exception subtype with no message; no size value travels with it.
 */
class FileSizeException : Exception()
