package org.evvoto.chat.flow.compose.company

/**
 * These are one-off outcomes the switcher reports once it finishes.
 */
internal sealed interface CompanySwitcherEvent {
  data object OnCancelled : CompanySwitcherEvent

  /**
   * The active company has been switched to a different company.
   */
  data object OnCompanySwitched : CompanySwitcherEvent
}
