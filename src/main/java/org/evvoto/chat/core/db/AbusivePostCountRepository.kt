/*
 * Single-value repository contract holding one Int count of abusive posts.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalSingleRepositoryImpl

interface AbusivePostCountRepository : UniversalSingleRepositoryImpl<Int>
