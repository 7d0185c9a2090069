/*
 * An unchecked exception whose message is always "No uuid returned".
 */
package org.evvoto.chat.core.api

class MissingIdException : RuntimeException("No uuid returned")
