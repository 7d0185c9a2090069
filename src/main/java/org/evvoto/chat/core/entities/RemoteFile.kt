/*
 * Pairs a cache key string with a Retrofit call that yields a raw response body.
 */
package org.evvoto.chat.core.entities

import okhttp3.ResponseBody
import retrofit2.Call

data class RemoteFile(override val key: String, val call: Call<ResponseBody>) : CacheKey
