package org.evvoto.chat.di

/**
 * This class has no members, constructor parameters, or companion values.
 */
class DiConstantsE2E {
}
