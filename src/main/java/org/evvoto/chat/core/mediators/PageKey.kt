package org.evvoto.chat.core.mediators

/**
 * The key a paged list keeps per row: the row id.
 */
typealias PageKey = Int
