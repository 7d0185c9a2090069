/*
 * Wraps the room post operations: creating, editing, deleting and sharing posts, commenting on
 * posts and comments, supporting, bookmarking, changing post state, and hiding, unhiding or
 * resolving abusive posts. Every method is a suspend JSON POST that returns the deserialized
 * response and throws HttpException on a non-2xx status. Several actions share one request type
 * and differ only in path, so the method called is what selects the action.
 */
package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.BookmarkSearchResponse
import org.evvoto.chat.app.api.models.IdResponse
import org.evvoto.chat.app.api.models.PageableResponseOfFilteredUserResponse
import org.evvoto.chat.app.api.models.PostCommentCreateResponse
import org.evvoto.chat.app.api.models.PostCommentDeleteRequest
import org.evvoto.chat.app.api.models.PostCommentEditRequest
import org.evvoto.chat.app.api.models.PostCommentOnCommentCreateRequest
import org.evvoto.chat.app.api.models.PostCommentOnPostCreateRequest
import org.evvoto.chat.app.api.models.PostCreateRequest
import org.evvoto.chat.app.api.models.PostDeleteRequest
import org.evvoto.chat.app.api.models.PostEditRequest
import org.evvoto.chat.app.api.models.PostEditResponse
import org.evvoto.chat.app.api.models.PostHideUnhideResolveRequest
import org.evvoto.chat.app.api.models.PostShareToChatRequest
import org.evvoto.chat.app.api.models.PostShareToChatResponse
import org.evvoto.chat.app.api.models.PostStateUpdateRequest
import org.evvoto.chat.app.api.models.PostSupportSearchResponse
import org.evvoto.chat.app.api.models.RoomPostBookmarkRequest
import org.evvoto.chat.app.api.models.RoomPostSupportAndUnsupportRequest
import org.evvoto.chat.app.api.models.RoomPostSupportersListRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * All paths sit under chat/api/v1/room/post except searchPostSupporters, which uses the v2 prefix.
 */
@JvmSuppressWildcards
interface PostRestControllerApi {
  /**
   * POST /chat/api/v1/room/post/share : sharePostToChat
   *
   * @param postShareToChatRequest 
   */
  @Headers("X-Operation-ID: sharePostToChatUsingPOST",
    "Content-Type: application/json")
  /**
   * Returns PostShareToChatResponse rather than the IdResponse that most calls in this interface
   * return.
   */
  @POST("chat/api/v1/room/post/share")
  public suspend fun sharePostToChat(@Body postShareToChatRequest: PostShareToChatRequest): PostShareToChatResponse

  /**
   * POST /chat/api/v1/room/post/support : supportPost
   *
   * @param roomPostSupportAndUnsupportRequest 
   */
  @Headers("X-Operation-ID: supportPostUsingPOST",
    "Content-Type: application/json")
  /**
   * Shares RoomPostSupportAndUnsupportRequest with unsupportPost, but support returns a
   * PostSupportSearchResponse while unsupport returns only an IdResponse.
   */
  @POST("chat/api/v1/room/post/support")
  public suspend fun supportPost(@Body roomPostSupportAndUnsupportRequest: RoomPostSupportAndUnsupportRequest): PostSupportSearchResponse

  /**
   * POST /chat/api/v1/room/post/comment : commentOnPost
   *
   * @param postCommentOnPostCreateRequest 
   */
  @Headers("X-Operation-ID: commentOnPostUsingPOST",
    "Content-Type: application/json")
  /**
   * Comments directly on a post. commentOnComment uses a separate request type but returns the
   * same PostCommentCreateResponse.
   */
  @POST("chat/api/v1/room/post/comment")
  public suspend fun commentOnPost(@Body postCommentOnPostCreateRequest: PostCommentOnPostCreateRequest): PostCommentCreateResponse

  /**
   * POST /chat/api/v1/room/post/edit : editPost
   *
   * @param postEditRequest 
   */
  @Headers("X-Operation-ID: editPostUsingPOST",
    "Content-Type: application/json")
  /**
   * Returns PostEditResponse, the same type updatePostState returns, so one handler can process
   * both results.
   */
  @POST("chat/api/v1/room/post/edit")
  public suspend fun editPost(@Body postEditRequest: PostEditRequest): PostEditResponse

  /**
   * POST /chat/api/v1/room/post/bookmark : bookmarkPost
   *
   * @param roomPostBookmarkRequest 
   */
  @Headers("X-Operation-ID: bookmarkPostUsingPOST",
    "Content-Type: application/json")
  /**
   * Shares RoomPostBookmarkRequest with unbookmarkPost. Bookmarking answers with a
   * BookmarkSearchResponse, unbookmarking with an IdResponse.
   */
  @POST("chat/api/v1/room/post/bookmark")
  public suspend fun bookmarkPost(@Body roomPostBookmarkRequest: RoomPostBookmarkRequest): BookmarkSearchResponse

  /**
   * POST /chat/api/v1/room/post/unsupport : unsupportPost
   *
   * @param roomPostSupportAndUnsupportRequest 
   */
  @Headers("X-Operation-ID: unsupportPostUsingPOST",
    "Content-Type: application/json")
  /**
   * Pairs with supportPost: the same request type is posted here, to the unsupport path.
   */
  @POST("chat/api/v1/room/post/unsupport")
  public suspend fun unsupportPost(@Body roomPostSupportAndUnsupportRequest: RoomPostSupportAndUnsupportRequest): IdResponse

  /**
   * POST /chat/api/v1/room/post/delete : deletePost
   *
   * @param postDeleteRequest 
   */
  @Headers("X-Operation-ID: deletePostUsingPOST",
    "Content-Type: application/json")
  /**
   * Deletes the post described by PostDeleteRequest. Comments are deleted through deleteComment,
   * which has its own request type.
   */
  @POST("chat/api/v1/room/post/delete")
  public suspend fun deletePost(@Body postDeleteRequest: PostDeleteRequest): IdResponse

  /**
   * POST /chat/api/v1/room/post/comment/edit : editComment
   *
   * @param postCommentEditRequest 
   */
  @Headers("X-Operation-ID: editCommentUsingPOST",
    "Content-Type: application/json")
  /**
   * Edits a comment, not a post, and its result is an IdResponse rather than the PostEditResponse
   * that editPost returns.
   */
  @POST("chat/api/v1/room/post/comment/edit")
  public suspend fun editComment(@Body postCommentEditRequest: PostCommentEditRequest): IdResponse

  /**
   * POST /chat/api/v1/room/post/comment/delete : deleteComment
   *
   * @param postCommentDeleteRequest 
   */
  @Headers("X-Operation-ID: deleteCommentUsingPOST",
    "Content-Type: application/json")
  @POST("chat/api/v1/room/post/comment/delete")
  public suspend fun deleteComment(@Body postCommentDeleteRequest: PostCommentDeleteRequest): IdResponse

  /**
   * POST /chat/api/v2/room/post/supporter/list : searchPostSupporters
   *
   * @param roomPostSupportersListRequest 
   */
  @Headers("X-Operation-ID: searchPostSupportersUsingPOST",
    "Content-Type: application/json")
  /**
   * The only v2 path here; it returns a pageable wrapper of FilteredUserResponse entries.
   */
  @POST("chat/api/v2/room/post/supporter/list")
  public suspend fun searchPostSupporters(@Body roomPostSupportersListRequest: RoomPostSupportersListRequest): PageableResponseOfFilteredUserResponse

  /**
   * POST /chat/api/v1/room/post/state/edit : updatePostState
   *
   * @param postStateUpdateRequest 
   */
  @Headers("X-Operation-ID: issueStateUpdateUsingPOST",
    "Content-Type: application/json")
  /**
   * Sends the operation ID issueStateUpdateUsingPOST, which does not match the method name, and
   * returns the same PostEditResponse as editPost.
   */
  @POST("chat/api/v1/room/post/state/edit")
  public suspend fun updatePostState(@Body postStateUpdateRequest: PostStateUpdateRequest): PostEditResponse

  /**
   * POST /chat/api/v1/room/post/unbookmark : unbookmarkPost
   *
   * @param roomPostBookmarkRequest 
   */
  @Headers("X-Operation-ID: unbookmarkPostUsingPOST",
    "Content-Type: application/json")
  @POST("chat/api/v1/room/post/unbookmark")
  public suspend fun unbookmarkPost(@Body roomPostBookmarkRequest: RoomPostBookmarkRequest): IdResponse

  /**
   * POST /chat/api/v1/room/post/abusive/unhide : unhidePost
   *
   * @param postHideUnhideResolveRequest 
   */
  @Headers("X-Operation-ID: unhidePostUsingPOST",
    "Content-Type: application/json")
  /**
   * Unhide, resolve and hide all post the same PostHideUnhideResolveRequest, and only the path
   * picks the action. A request object reused across them therefore depends entirely on which
   * method is called.
   */
  @POST("chat/api/v1/room/post/abusive/unhide")
  public suspend fun unhidePost(@Body postHideUnhideResolveRequest: PostHideUnhideResolveRequest): IdResponse

  /**
   * POST /chat/api/v1/room/post/abusive/resolve : resolvePost
   *
   * @param postHideUnhideResolveRequest 
   */
  @Headers("X-Operation-ID: resolvePostUsingPOST",
    "Content-Type: application/json")
  /**
   * Same request type as unhidePost and hidePost; this path resolves the abusive-post report.
   */
  @POST("chat/api/v1/room/post/abusive/resolve")
  public suspend fun resolvePost(@Body postHideUnhideResolveRequest: PostHideUnhideResolveRequest): IdResponse

  /**
   * POST /chat/api/v1/room/post/abusive/hide : hidePost
   *
   * @param postHideUnhideResolveRequest 
   */
  @Headers("X-Operation-ID: hidePostUsingPOST",
    "Content-Type: application/json")
  /**
   * Same request type as unhidePost and resolvePost; this path hides the post.
   */
  @POST("chat/api/v1/room/post/abusive/hide")
  public suspend fun hidePost(@Body postHideUnhideResolveRequest: PostHideUnhideResolveRequest): IdResponse

  /**
   * POST /chat/api/v1/room/post/comment/comment : commentOnComment
   *
   * @param postCommentOnCommentCreateRequest body
   */
  @Headers("X-Operation-ID: commentOnCommentUsingPOST",
    "Content-Type: application/json")
  /**
   * Replies to an existing comment and returns the same PostCommentCreateResponse as
   * commentOnPost.
   */
  @POST("chat/api/v1/room/post/comment/comment")
  public suspend fun commentOnComment(@Body postCommentOnCommentCreateRequest: PostCommentOnCommentCreateRequest): PostCommentCreateResponse

  /**
   * POST /chat/api/v1/room/post/create : createPost
   *
   * @param postCreateRequest 
   */
  @Headers("X-Operation-ID: createPostUsingPOST",
    "Content-Type: application/json")
  /**
   * Creates a post and returns only an IdResponse, not the full post.
   */
  @POST("chat/api/v1/room/post/create")
  public suspend fun createPost(@Body postCreateRequest: PostCreateRequest): IdResponse

}
