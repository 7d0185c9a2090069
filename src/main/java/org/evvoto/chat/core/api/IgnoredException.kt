/*
 * An IOException subtype with no message or cause, told apart only by its type.
 */
package org.evvoto.chat.core.api

import java.io.IOException

class IgnoredException() : IOException()
