/*
 * Wraps a post or a chat together with a numeric id taken from its companyId, which falls back to
 * 0 when that is null.
 */
package org.evvoto.chat.core.interactors

sealed class SwitchData(
  open val dataId: Int
) {
  data class Post(val data: org.evvoto.chat.core.domain.Post) : SwitchData(data.companyId ?: 0)

  data class Chat(val data: org.evvoto.chat.core.domain.Chat) : SwitchData(data.companyId ?: 0)
}
