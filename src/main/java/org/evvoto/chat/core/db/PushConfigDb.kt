/*
 * Room entity storing, per caller-supplied id, the set of muted PushType values.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.PushType

@Entity
data class PushConfigDb(
	@field:PrimaryKey(autoGenerate = false)
	@JvmField val id: Int,
	@JvmField val muted: Set<PushType>,
)
