/*
 * Unchecked exception with no message or cause.
 */
package org.evvoto.chat.core.entities

class PermissionException : RuntimeException()
