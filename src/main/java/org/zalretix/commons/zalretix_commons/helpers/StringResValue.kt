package org.zalretix.commons.zalretix_commons.helpers

import androidx.annotation.StringRes

/** This string resource, with its format arguments, as a [StringValue]. */
fun @receiver:StringRes Int.asStringValue(vararg args: Any): StringValue.Static = StringValue.Static(this, *args)
