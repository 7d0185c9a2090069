/*
 * Implements CrashLogger with no members, so every call uses the interface's defaults.
 */
package org.evvoto.chat.entities

import androidx.compose.runtime.internal.StabilityInferred
import org.evvoto.chat.core.entities.CrashLogger

@StabilityInferred(parameters = 0)
internal class CrashLoggerImpl : CrashLogger
