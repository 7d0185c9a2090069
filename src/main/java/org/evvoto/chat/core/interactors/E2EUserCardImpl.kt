/*
 * Wraps an SDK Card so it can be handed out as the domain E2EUserCard type.
 */
package org.evvoto.chat.core.interactors

import com.bridabex.sdk.cards.Card
import org.evvoto.chat.core.domain.E2EUserCard

internal data class E2EUserCardImpl(val card: Card) : E2EUserCard
