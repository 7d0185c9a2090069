/*
 * Turns a user's draft post into a server post. Images and then files are uploaded one by one to
 * get ids, and those ids go with the text and flags into a PostApiInput that is sent to the API to
 * create or update the post. Afterwards the post is fetched again, stored in the local post
 * repository, and an analytics event is tracked. Creating and editing share the upload and refresh
 * helpers and differ only in the API call and the event sent.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.app.api.models.ImageMetadataRequest
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.PostUserInput
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.Event
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.helpers.escapeTilde

class NewPostInteractorImpl(
    private val roomsStore: Store<Unit, List<Room>>,
    private val imageInteractor: ImageInteractor,
    private val fileInteractor: FileInteractor,
    private val postRepository: PostRepository,
    private val eventTracker: EventTracker,
    private val api: Api,
) : NewPostInteractor {

    /**
     * Reads rooms from the store with StoreRequest.cached and refresh set to false, so cached data
     * is served without forcing a fetch, then converts the stream to LceState.
     */
    override fun observeRooms(): Flow<LceState<List<Room>>> =
        roomsStore.stream(StoreRequest.cached(Unit, false)).toLceState()

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun createNewPost(
        roomId: Int,
        input: PostUserInput
    ): Flow<LceState<Unit>> = flowLce {
        // Uploads must finish before the post is sent because the API takes ids, not files; if an
        // upload throws, the exception ends the block before any post is created.
        val uploadedImages = uploadImages(input.images)
        val uploadedFiles = uploadFiles(input.files)
        val apiInput = PostApiInput(
            input.text,
            uploadedImages.map { it.id.escapeTilde() },
            uploadedFiles.map { it.id.escapeTilde() },
            input.isWorthknowing,
            input.isNeedSolution,
            input.isInteresting,
            input.isAnonymous,
            input.showLinkPreview
        )
        val postId = api.createPost(roomId, apiInput)
        // Refetching stores the server's version of the post rather than one built from the local
        // input.
        insertFreshPost(postId)

        val hasFile = input.files.isNotEmpty()
        val hasImage = input.images.isNotEmpty()

        // Picks one of four events from whether the input had images or files; for example, two
        // images and no files gives the text-and-image event.
        eventTracker.trackEvent(
            when {
                !hasImage && !hasFile -> Event.USER_CREATED_POST_CONTAINING_ONLY_TEXT.eventName
                !hasImage && hasFile -> Event.USER_CREATED_POST_CONTAINING_TEXT_AND_FILE.eventName
                hasImage && !hasFile -> Event.USER_CREATED_POST_CONTAINING_TEXT_AND_IMAGE.eventName
                else -> Event.USER_CREATED_POST_CONTAINING_TEXT_AND_IMAGE_AND_FILE.eventName
            }
        )
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun editPost(
        editType: Int,
        roomId: Int,
        postId: Int,
        input: PostUserInput
    ): Flow<LceState<Unit>> = flowLce {
        val uploadedImages = uploadImages(input.images)
        val uploadedFiles = uploadFiles(input.files)
        val apiInput = PostApiInput(
            input.text,
            uploadedImages.map { it.id.escapeTilde() },
            uploadedFiles.map { it.id.escapeTilde() },
            input.isWorthknowing,
            input.isNeedSolution,
            input.isInteresting,
            input.isAnonymous,
            input.showLinkPreview
        )

        // editType is passed through unchanged, and since postId is already known here, that same
        // id is refetched below.
        api.updatePost(roomId, postId, editType, apiInput)

        insertFreshPost(postId)

        eventTracker.trackEvent(Event.USER_EDITED_POST.eventName)
    }

    private suspend fun insertFreshPost(postId: Int) {
        val post = api.fetchPost(
            postId = postId
        )
        postRepository.insertArray(arrayOf(post))
    }

    private suspend fun uploadFiles(files: List<FileType>): List<FileWithId> {
        // fold calls the suspending resolveUrl for each file in turn, so files upload one after
        // another and the result keeps the input order.
        return files.fold(mutableListOf<FileWithId>()) { acc, file ->
            val fileId = fileInteractor.resolveUrl(file)
            acc += FileWithId(fileId, file)
            acc
        }
    }

    private suspend fun uploadImages(files: List<FileType>): List<FileWithId> {
        return files.fold(mutableListOf<FileWithId>()) { acc, file ->
            val fileId = imageInteractor.uploadImage(file, ImageMetadataRequest.TypeEnum.POST_IMAGE)
            acc += FileWithId(fileId, file)
            acc
        }
    }

    data class FileWithId(val id: String, val file: FileType)
}
