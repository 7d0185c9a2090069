/*
 * Defines the user inputs of the company switcher: picking a company, going back and saving.
 */
package org.evvoto.chat.flow.compose.company

import org.evvoto.chat.core.domain.Company

internal sealed interface CompanySwitcherAction {
  data class CompanySelected(val company: Company) : CompanySwitcherAction
  data object OnBackClicked : CompanySwitcherAction
  data object OnSaveClicked : CompanySwitcherAction
}
