/*
 * Public, final implementation type of PostKeyDao whose body declares no fields or methods.
 */
package org.evvoto.chat.core.db;

public final class PostKeyDao_Impl implements PostKeyDao {
}
