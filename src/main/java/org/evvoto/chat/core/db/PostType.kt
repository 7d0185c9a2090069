/*
 * Post list filters; Space and User carry an id, the others are singletons.
 */
package org.evvoto.chat.core.db

sealed class PostType {
  data class Space(val spaceId: Int) : PostType()
  data class User(val userId: Int) : PostType()
  object Bookmarked : PostType()
  object All : PostType()
  object My : PostType()
  object Knowledgeworthy : PostType()
}
