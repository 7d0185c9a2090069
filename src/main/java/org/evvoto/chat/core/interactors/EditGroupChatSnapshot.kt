/*
 * Wraps a single ChatChanges value as one immutable snapshot.
 */
package org.evvoto.chat.core.interactors

data class EditGroupChatSnapshot(
  val chatChanges: ChatChanges
)
