/*
 * Empty class marked to be provided as a single injected instance.
 */
package org.evvoto.chat.core.entities

import javax.inject.Singleton

@Singleton
class KotprefInit
