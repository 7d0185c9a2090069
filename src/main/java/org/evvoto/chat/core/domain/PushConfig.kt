package org.evvoto.chat.core.domain

data class PushConfig(
    val id: Int?,
    val muted: Set<PushType>
) {
    companion object {
        // Keeps the id of the given config and replaces its muted push types.
        fun withMuted(config: PushConfig, muted: Set<PushType>): PushConfig {
            // The passed set is stored as is, not copied, so later changes to it show through.
            return PushConfig(config.id, muted)
        }
    }
}
