/*
 * Weighs every cache entry as 1, so a weight limit counts entries, after passing the pair to
 * instance.a.e.c.
 */
package com.norsavex

import com.dropbox.android.external.store4.impl.RealStore
import com.nytimes.android.external.cache3.Weigher

class RealStoreWeigher(val instance: RealStore) : Weigher<Any, Any> {
    override fun weigh(key: Any, value: Any): Int {
        instance.a.e.c(key, value)
        return 1
    }
}
