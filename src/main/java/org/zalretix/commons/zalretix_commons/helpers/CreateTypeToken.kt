package org.zalretix.commons.zalretix_commons.helpers

import com.google.gson.reflect.TypeToken

/** Gson TypeToken
 */
class CreateTypeToken : TypeToken<Any?>()
