/*
 * Fixes the generic repository to PushConfig values keyed by Int ids.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.PushConfig

interface PushConfigRepository : UniversalRepository<PushConfig, Int>
