/*
 * Empty interface with no members, so implementers need provide nothing.
 */
package org.evvoto.chat.core.entities

interface CrashLogger {
    
}
