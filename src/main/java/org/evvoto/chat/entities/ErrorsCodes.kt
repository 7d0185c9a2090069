/*
 * Declares ErrorsCodes, an internal class with no body or members.
 */
package org.evvoto.chat.entities

internal class ErrorsCodes
