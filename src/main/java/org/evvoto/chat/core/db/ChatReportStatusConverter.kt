/*
 * Declares an internal class with no members or behaviour.
 */
package org.evvoto.chat.core.db

internal class ChatReportStatusConverter
