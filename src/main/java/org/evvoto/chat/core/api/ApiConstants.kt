/*
 * An empty singleton object with no members.
 */
package org.evvoto.chat.core.api

object ApiConstants
