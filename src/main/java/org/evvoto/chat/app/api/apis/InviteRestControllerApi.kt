/*
 * Declares a Retrofit service interface that has no endpoint methods.
 */
package org.evvoto.chat.app.api.apis

@JvmSuppressWildcards
interface InviteRestControllerApi {
}
