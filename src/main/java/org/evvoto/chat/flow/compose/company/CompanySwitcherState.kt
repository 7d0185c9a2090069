package org.evvoto.chat.flow.compose.company

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.TextFieldState
import org.evvoto.chat.core.domain.Company

/**
 * OptIn is required because TextFieldState is an experimental foundation API. Both company ids
 * default to -1 until a company is set.
 */
internal data class CompanySwitcherState @OptIn(ExperimentalFoundationApi::class) constructor(
  val filteredCompanies: List<Company> = emptyList(),
  val allCompanies: List<Company> = emptyList(),
  val isLoadingCompanies: Boolean = false,
  val searchInput: TextFieldState = TextFieldState(),
  val isCompanySelectLoading: Boolean = false,
  val isSaveButtonVisible: Boolean = false,
  /**
   * A temporary selection of a company. Upon an explicit confirm of company switch,
   * the company will be changed to this value.
   */
  val tmpSelectedCompanyId: Int = -1,
  /**
   * The default company that was chosen before user begins editing the selected company.
   */
  val defaultSelectedCompanyId: Int = -1,
)
