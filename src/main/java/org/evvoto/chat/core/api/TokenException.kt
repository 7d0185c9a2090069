/*
 * An IOException that carries a caller-supplied message, so any IOException handler also catches
 * it.
 */
package org.evvoto.chat.core.api

import java.io.IOException

class TokenException(msg: String) : IOException(msg)
