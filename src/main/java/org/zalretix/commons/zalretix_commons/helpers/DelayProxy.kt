/*
 * Proxy handler that forwards each call to original, with no callback.
 */
package org.zalretix.commons.zalretix_commons.helpers

class DelayProxy : ImmutableProxy()
