/*
 * A divider goes between two items only when both are Decorable.
 */
package org.evvoto.chat.helpers

internal object DividerItemDecoratorPredicate : (Diffable?, Diffable?) -> Boolean {
	override fun invoke(a: Diffable?, b: Diffable?): Boolean = a is Decorable && b is Decorable
}
