/*
 * Declares an OkHttp interceptor type with no members of its own.
 */
package org.evvoto.chat.core.entities

import okhttp3.Interceptor

interface TokenInterceptor : Interceptor
