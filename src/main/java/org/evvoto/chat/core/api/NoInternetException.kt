/*
 * An IOException with an optional message; @JvmOverloads also gives Java a no-argument
 * constructor.
 */
package org.evvoto.chat.core.api

import java.io.IOException

class NoInternetException @JvmOverloads constructor(
	message: String = ""
) : IOException(message)
