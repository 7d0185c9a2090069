/*
 * A Callable with no state whose call always throws, since throw null raises a
 * NullPointerException.
 */
package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

class MessageRawDao_Impl$7 implements Callable {
	@Override
	public final Object call() {
		throw null;
	}
}
