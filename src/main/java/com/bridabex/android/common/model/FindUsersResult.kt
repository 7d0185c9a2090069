package com.bridabex.android.common.model

import com.bridabex.sdk.cards.Card

/**
 * Cards found for a lookup, by identity.
 */
class FindUsersResult(map: Map<String, Card> = emptyMap()) : HashMap<String, Card>(map)
