/*
 * Binds the generic UniversalDao to AbusiveChatReportDb rows keyed by Int ids.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface AbusiveChatReportDao : UniversalDao<AbusiveChatReportDb, Int>
