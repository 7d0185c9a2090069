/*
 * The call extension defaults args and kwargs to empty collections, replacing explicit nulls too,
 * and the timeout to 0.
 */
@file:JvmName("AutobahnWampKt")

package org.evvoto.chat.core.api

suspend inline fun Session.call(
    uri: String,
    args: List<Any?>? = listOf(),
    kwargs: LinkedHashMap<String, Any?>? = linkedMapOf(),
    timeout: Int = 0
): CallResult = sendRequest(uri,args ?: listOf(), kwargs ?: linkedMapOf(), timeout)
