/*
 * Lists the three kinds of message: ordinary, reply and forward.
 */
package org.evvoto.chat.core.domain

enum class MessageType {
    ORDINARY, REPLY, FORWARD
}
