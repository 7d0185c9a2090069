package org.evvoto.chat.flow.unauthenticated.onboarding.terms

/**
 * Form state with a single tac flag, which starts false.
 */
data class TermsForm(val tac: Boolean = false)
