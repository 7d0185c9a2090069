/*
 * Chat repository contract keyed by Long ids, adding nothing further.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.Chat

interface ChatRepository : UniversalRepository<Chat, Long>
