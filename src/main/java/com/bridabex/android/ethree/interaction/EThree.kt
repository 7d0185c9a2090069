package com.bridabex.android.ethree.interaction

import com.bridabex.android.common.EThreeCore
import com.bridabex.android.common.model.EThreeParams

/**
 * The end-to-end encryption client the app creates for one identity.
 */
class EThree(params: EThreeParams) : EThreeCore(params)
