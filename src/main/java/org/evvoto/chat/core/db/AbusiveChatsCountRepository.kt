/*
 * Single-value repository contract holding one Int count of abusive chats.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalSingleRepositoryImpl

interface AbusiveChatsCountRepository : UniversalSingleRepositoryImpl<Int>
