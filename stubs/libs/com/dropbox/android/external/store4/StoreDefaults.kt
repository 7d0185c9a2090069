// Stand-in for one class of Store 4.0.5 (com.dropbox.mobile.store:store4), the last Store4 release:
// its StoreDefaults calls Duration.Companion.hours(Int), which Kotlin's standard library dropped in
// 2.1, so every store failed to build at run time. Same defaults through the current Duration API;
// the build puts it before the library's own class.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

@OptIn(kotlin.time.ExperimentalTime::class)
object StoreDefaults {
    val cacheTTL: Duration = 24.hours
    val cacheSize: Long = 100
    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
