/*
 * Tests a Post against an id by comparing it with authorId.
 */
package org.evvoto.chat.core.domain

fun Post.matchesPostId(id: Int): Boolean = id == authorId
