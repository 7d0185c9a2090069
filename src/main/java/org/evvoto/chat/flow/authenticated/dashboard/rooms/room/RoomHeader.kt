/*
 * Header data: a required title and an optional count label and count, each kept as a StringValue.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.zalretix.commons.zalretix_commons.helpers.StringValue

data class RoomHeader(
  val title: StringValue,
  val countText: StringValue?,
  val count: StringValue?
)
