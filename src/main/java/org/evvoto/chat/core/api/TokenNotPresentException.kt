/*
 * An IOException with a fixed message and no constructor arguments, which any IOException handler
 * also catches.
 */
package org.evvoto.chat.core.api

import java.io.IOException

class TokenNotPresentException : IOException("Token is not available")
