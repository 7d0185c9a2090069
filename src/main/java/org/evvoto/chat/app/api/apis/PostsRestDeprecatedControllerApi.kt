package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import org.evvoto.chat.app.api.models.AbusivePostResponse
import org.evvoto.chat.app.api.models.Id
import org.evvoto.chat.app.api.models.PostCommentResponse
import org.evvoto.chat.app.api.models.PostMarkReadRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Only getCommentsForPost is marked deprecated. The other endpoints in this interface raise no
 * compiler warning.
 */
@JvmSuppressWildcards
interface PostsRestDeprecatedControllerApi {

  /**
   * Mark all posts as read
   * @return [Unit]
   */

  @Headers(
    "X-Operation-ID: markAllPostsAsReadUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Unit result, so the response body is discarded. An error status still throws.
   */
  @POST("chat/api/v1/posts/readAll")
  suspend fun markAllPostsAsRead(@Body postMarkReadRequest: PostMarkReadRequest)

  /**
   * Get the comments of a post
   * @return [kotlin.collections.List<PostCommentResponse>]
   */
  @Deprecated(message = "")
  @Headers(
    "X-Operation-ID: getCommentsForPostUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Callers get a compile-time deprecation warning.
   */
  @POST("chat/api/v1/posts/comments")
  suspend fun getCommentsForPost(@Body id: Id): List<PostCommentResponse>

  /**
   * Report a post as abusive
   * @return [AbusivePostResponse]
   */

  @Headers(
    "X-Operation-ID: reportAbusivePostUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * getCommentsForPost, reportAbusivePost and markPostAsRead all send the bare Id model, so a
   * change to Id alters all three requests.
   */
  @POST("chat/api/v1/posts/reportAbuse")
  suspend fun reportAbusivePost(@Body id: Id): AbusivePostResponse

  /**
   * Mark a post as read
   * @return [Unit]
   */

  @Headers(
    "X-Operation-ID: markPostAsReadUsingPOST",
    "Content-Type: application/json"
  )
  @POST("chat/api/v1/posts/read")
  suspend fun markPostAsRead(@Body id: Id)
}
