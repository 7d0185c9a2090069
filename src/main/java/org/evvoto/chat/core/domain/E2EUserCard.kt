/*
 * Marker interface with no members; implementing it requires no methods at all.
 */
package org.evvoto.chat.core.domain

interface E2EUserCard
