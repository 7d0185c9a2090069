/*
 * Declares no members, so implementing it adds only a type tag.
 */
package org.zalretix.commons.zalretix_commons.helpers

interface StringValuable
