/*
 * Generic Room DAO over PushConfigDb rows keyed by Int id.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface PushConfigDao : UniversalDao<PushConfigDb, Int>
