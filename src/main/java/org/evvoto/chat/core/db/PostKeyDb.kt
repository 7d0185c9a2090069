/*
 * Room table row linking an id to prev and next ints; Poko supplies equals.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import dev.drewhamilton.poko.Poko

@Entity
@Poko
internal class PostKeyDb(
  @field:PrimaryKey
  @JvmField val id: Int,
  @JvmField val prev: Int,
  @JvmField val next: Int,
)
