/*
 * Binds the generic UniversalDao to ChatDb rows keyed by Long ids.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface ChatDao : UniversalDao<ChatDb, Long>
