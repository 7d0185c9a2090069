/*
 * A marker interface with no members, implemented by the versions-check preference model.
 */
package org.evvoto.chat.core.entities

interface VersionsCheckPreference
