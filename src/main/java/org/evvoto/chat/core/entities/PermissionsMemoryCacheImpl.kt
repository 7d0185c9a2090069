/*
 * Caches Boolean permission results in memory, with one map and one serial context for each
 * Content kind, keyed by the content's typeId. hasPermission moves to the IO dispatcher, picks the
 * map and context that match the Content subtype, and passes them to getPermission. getPermission
 * computes a missing value by running the caller's lookup, then stores the result. Subtypes
 * without a map skip caching and call the lookup every time. clear empties every map, so later
 * calls run their lookups again.
 */
package org.evvoto.chat.core.entities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import kotlin.coroutines.CoroutineContext

class PermissionsMemoryCacheImpl() : PermissionsMemoryCache, Loggable by LoggableImpl(
    "PermissionsMemoryCacheImpl", true
) {
    /**
     * Each map serves exactly one Content subtype and keeps its entries until clear runs; results
     * for one kind never leak into another because their typeId keys live in separate maps.
     */
    private val postSupportCache = ConcurrentHashMap<Int, Boolean>()
    private val postUnsupportCache = ConcurrentHashMap<Int, Boolean>()

    private val postBookmarkCache = ConcurrentHashMap<Int, Boolean>()
    private val postUnbookmarkCache = ConcurrentHashMap<Int, Boolean>()

    private val postCommentAddCache = ConcurrentHashMap<Int, Boolean>()
    private val postEditCache = ConcurrentHashMap<Int, Boolean>()
    private val postShareCache = ConcurrentHashMap<Int, Boolean>()

    private val sharePostsFeatureCache = ConcurrentHashMap<Int, Boolean>()
    private val postDeleteCache = ConcurrentHashMap<Int, Boolean>()
    private val postReportAbuseCache = ConcurrentHashMap<Int, Boolean>()



    /**
     * limitedParallelism(1) makes the lookups for one kind run one at a time, which is what makes
     * the second map check in getPermission reliable.
     */
    private val supportContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()
    private val unsupportContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()

    private val bookmarkContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()
    private val unbookmarkContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()

    private val commentAddContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()
    private val editContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()
    private val shareContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()
    private val sharePostsFeatureContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()
    private val deleteContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()
    private val reportAbuseContext = Dispatchers.IO.limitedParallelism(1) + kotlinx.coroutines.Job()

    // The second value of the pair describes where the cached value was found
    private suspend fun getPermission(cache: MutableMap<Int, Boolean>,
                                      content: Content,
                                      context: CoroutineContext,
                                      function: suspend () -> Boolean): Pair<Boolean, String> {
        // A null typeId yields false without calling function and without caching anything.
        val key = content.typeId ?: return Pair(false, "key is null")
        var logMessage = ""
        var source = "cache"

        // Fast path: a hit is read straight from the concurrent map without switching context.
        var memValue = cache[key]

        if (memValue == null) {
            logMessage = "empty cache -> "
            memValue = withContext(context) {
                // Checked again inside the serial context because another caller may have stored
                // the key while this one waited. For example, if two callers both miss key 7,
                // function runs once and both get its value.
                var cacheValue = cache[key]
                if (cacheValue != null) {
                    return@withContext cacheValue
                }
                // The returned label is "cache" for a plain hit, "empty cache -> cache" when a
                // concurrent caller filled the key first, and "empty cache -> disk" when function
                // ran.
                source = "disk"
                // If function throws, nothing is stored, the exception reaches the caller, and the
                // next call tries again.
                cacheValue = function()
                cache[key] = cacheValue
                return@withContext cacheValue
            }
        }
        return Pair(memValue, "$logMessage$source")
    }

    override suspend fun hasPermission(
        content: Content,
        function: suspend () -> Boolean
    ): Boolean {
        // Only the Boolean is returned; the source label from getPermission is dropped.
        return withContext(Dispatchers.IO) {
            return@withContext when(content) {
                is Content.PostUnsupport -> getPermission(
                    postUnsupportCache,
                    content, unsupportContext, function).first
                is Content.PostSupport -> getPermission(
                    postSupportCache,
                    content, supportContext, function).first

                is Content.PostUnbookmark -> getPermission(
                    postUnbookmarkCache,
                    content, unbookmarkContext, function).first
                is Content.PostBookmark -> getPermission(
                    postBookmarkCache,
                    content, bookmarkContext, function).first

                is Content.PostCommentAdd -> getPermission(
                    postCommentAddCache,
                    content, commentAddContext, function).first
                is Content.PostEdit -> getPermission(
                    postEditCache,
                    content, editContext, function).first
                is Content.PostShare -> getPermission(
                    postShareCache,
                    content, shareContext, function).first

                is Content.SharePostsFeatureToggleEnabled -> getPermission(
                    sharePostsFeatureCache,
                    content, sharePostsFeatureContext, function).first

                is Content.PostDelete -> getPermission(
                    postDeleteCache,
                    content, deleteContext, function).first

                is Content.PostReportAbuse -> getPermission(
                    postReportAbuseCache,
                    content, reportAbuseContext, function).first
                else -> function()
            }
        }
    }

    /**
     * Not suspending and not coordinated with the serial contexts, so a lookup already running can
     * store its value after this returns.
     */
    override fun clear() {
        postSupportCache.clear()
        postUnsupportCache.clear()

        postBookmarkCache.clear()
        postUnbookmarkCache.clear()

        postCommentAddCache.clear()
        postEditCache.clear()
        postShareCache.clear()

        sharePostsFeatureCache.clear()
        postDeleteCache.clear()

        postReportAbuseCache.clear()
    }
}
