/*
 * Adds a reified overload so callers can deserialize without passing a Class.
 */
package org.evvoto.chat.core.entities

inline fun <reified Value> JsonMapper.deserialize(json: String): Value = this.deserialize(Value::class.java, json)
