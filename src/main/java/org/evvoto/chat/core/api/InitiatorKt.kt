/*
 * An extension on Application that stores the REST and WebSocket base URLs in Singleton.
 */
@file:JvmName("InitiatorKt")

package org.evvoto.chat.core.api

import android.app.Application

fun Application.initChatCore(baseUrl: String, wsBaseUrl : String) {
    Singleton.baseUrl = baseUrl
    Singleton.wsSocketUrl = wsBaseUrl
}
