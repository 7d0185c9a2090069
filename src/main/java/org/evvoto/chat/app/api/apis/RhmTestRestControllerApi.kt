/*
 * Declares a Retrofit service interface with no endpoint methods.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface RhmTestRestControllerApi {

}
