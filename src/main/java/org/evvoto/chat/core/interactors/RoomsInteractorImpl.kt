/*
 * Exposes rooms as LceState streams for callers. The full list comes from a Store, updates to a
 * single room come from the repository, and room types, loading and search go straight to the Api.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomRole

class RoomsInteractorImpl(
  private val roomsStore: Store<Unit, List<Room>>,
  private val roomRepository: RoomRepository,
  private val api: Api
) : RoomsInteractor {

  override fun observeRooms(): Flow<LceState<List<Room>>> {
    // Cached with refresh set to true makes the Store emit any cached list and also fetch fresh
    // rooms.
    return roomsStore.stream(StoreRequest.cached(Unit, true)).toLceState()
  }

  /**
   * True when any entry of roles is also in roles1; if either side is empty, the result is false.
   */
  override fun hasAnyRole(roles: List<RoomRole>, vararg roles1: RoomRole) : Boolean {
    return roles.any { roles1.contains(it) }
  }

  /**
   * Debounce keeps only the last value in each quiet window: at 300 ms, updates at 0 and 100 ms
   * yield only the second one, at 400 ms.
   */
  @OptIn(FlowPreview::class)
  override fun observeRoomUpdates(id: Int, debounceMillis: Long): Flow<LceState<Room>> = roomRepository.observe(id)
    .debounce(debounceMillis)
    .flatMapLatest {
      flowOf<LceState<Room>>(LceState.Content(it!!), LceState.Loading(false))
    }
    .catch {
      // Catching ends the flow, so no room updates arrive after an error.
      emit(LceState.Error(it))
      emit(LceState.Loading(false))
    }
    .onStart {
      emit(LceState.Loading(true))
    }

  override suspend fun fetchRoomTypes() = api.getRoomTypes()

  override suspend fun loadRooms() = api.getRooms()

  override suspend fun searchAllRooms() = api.searchAllRooms()

}
