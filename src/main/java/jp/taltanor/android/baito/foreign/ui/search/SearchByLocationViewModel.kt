/*
 * Loads the distance choices once and turns the device's current location plus a chosen distance
 * into a search condition for observers. distanceList runs its repository call when first observed
 * and emits only if that call succeeds. getCurrentLocation fetches the location on the model's
 * dispatcher, then posts either the condition paired with the location's adminArea, or null.
 */
package jp.taltanor.android.baito.foreign.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.data.repoitory.LocationRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import app.jobdetail.DistanceFromCurrentLocation
import jp.taltanor.android.baito.foreign.common.CoroutineDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.taltanor.android.baito.foreign.common.EventLiveData

class SearchByLocationViewModel(
    private val masterRepository: MasterRepository,
    val locationRepository: LocationRepository
) : ViewModel() {

    private val mutableSearchCondition: EventLiveData<Pair<UserSearchCondition, String>?> = EventLiveData(0)
    val searchCondition: EventLiveData<Pair<UserSearchCondition, String>?> = mutableSearchCondition

    /**
     * The liveData builder starts this block lazily when the value first gains an active observer;
     * runCatching swallows any thrown error, so observers then receive no value at all rather than
     * an empty list.
     */
    val distanceList: LiveData<List<DistanceFromCurrentLocation>> = liveData(viewModelScope.coroutineContext) {

        runCatching {
            withContext(CoroutineDispatcherProvider.forModel(this@SearchByLocationViewModel).dispatcher) {
                masterRepository.getDistanceList()
            }
        }.onSuccess {
            emit(it)
        }

    }

    fun getCurrentLocation(selectedDistance: DistanceFromCurrentLocation) {
        viewModelScope.launch {
            // Any exception from the location lookup becomes null here, so a failed lookup and a
            // missing location take the same else branch.
            val location = runCatching {
                withContext(CoroutineDispatcherProvider.forModel(this@SearchByLocationViewModel).dispatcher) {
                    locationRepository.getCurrentLocation()
                }
            }.getOrNull()

            if (location != null) {
                // The map holds only the chosen distance, keyed by its id to its name.
                val distanceNames = mutableMapOf(selectedDistance.id to selectedDistance.name)

                val condition = UserSearchCondition(
                    longitude = location.longitude,
                    latitude = location.latitude,
                    distanceId = selectedDistance.id,
                    address = location.address,
                    distanceName = distanceNames
                )

                mutableSearchCondition.value = Pair(condition, location.adminArea)

            } else {
                // A null value tells observers that no location could be obtained.
                mutableSearchCondition.value = null
            }

        }
    }
}
