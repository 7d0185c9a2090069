/*
 * Retrofit interface that declares no endpoints, so it offers no requests.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface ChatAttachmentPwaRestControllerApi
