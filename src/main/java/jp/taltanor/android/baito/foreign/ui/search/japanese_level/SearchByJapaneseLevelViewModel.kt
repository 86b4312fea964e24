/*
 * Holds the state for picking a range of Japanese levels. The list of levels loads from the master
 * repository on the provided dispatcher, and the two chosen range ends are exposed as read-only
 * LiveData backed by private mutable copies. selectJapaneseLevel moves the selection from empty,
 * to one end chosen, to both ends chosen; a tap after that starts a new range.
 * isWithinSelectedRange then compares level ids against whichever ends are set.
 */
package jp.taltanor.android.baito.foreign.ui.search.japanese_level

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import jp.taltanor.android.baito.foreign.common.dispatcherProvider
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlinx.coroutines.withContext
import app.jobdetail.JapaneseLevel

class SearchByJapaneseLevelViewModel(
    private val masterRepository: MasterRepository,
    repository: UserRepository
) : ViewModel() {

    // Failures while loading are ignored; only a successful result is emitted.
    val japaneseLevelList = liveData(context = viewModelScope.coroutineContext) {
        runCatching {
            withContext(dispatcherProvider.dispatcher) {
                masterRepository.getJapaneseLevelList()
            }
        }
            .onSuccess { emit(it) }
    }

    private val mutableFirstLevel = MutableLiveData<JapaneseLevel?>()
    val firstLevel: LiveData<JapaneseLevel?> = mutableFirstLevel

    private val mutableSecondLevel = MutableLiveData<JapaneseLevel?>()
    val secondLevel: LiveData<JapaneseLevel?> = mutableSecondLevel

    /**
     * Example: with nothing chosen, tapping A sets first=A and tapping C sets second=C. Tapping B
     * next gives first=B and second=null. Tapping A again while only first=A is set changes
     * nothing.
     */
    fun selectJapaneseLevel(japaneseLevel: JapaneseLevel) {
        when {
            firstLevel.value == japaneseLevel && secondLevel.value == null -> return
            firstLevel.value == null && secondLevel.value == null -> mutableFirstLevel.value = japaneseLevel
            firstLevel.value != null && secondLevel.value == null -> mutableSecondLevel.value = japaneseLevel
            else -> {
                mutableFirstLevel.value = japaneseLevel
                mutableSecondLevel.value = null
            }
        }
    }

    /** Clears both ends of the range. */
    fun clearSelection() {
        mutableFirstLevel.value = null
        mutableSecondLevel.value = null
    }

    /**
     * Ends are ordered by id, so tap order does not matter. With first id 5 and second id 2, the
     * range is 2..5: id 3 gives true and id 6 gives false. With only one end set, just that id
     * matches. With none set, the result is false.
     */
    fun isWithinSelectedRange(japaneseLevel: JapaneseLevel): Boolean {
        val firstLevelId = firstLevel.value?.id ?: return false
        val secondLevelId = secondLevel.value?.id ?: return firstLevelId == japaneseLevel.id
        val startLevelIdInRange = listOf(firstLevelId, secondLevelId).minOf { it }
        val endLevelIdInRange = listOf(firstLevelId, secondLevelId).maxOf { it }
        return japaneseLevel.id >= startLevelIdInRange && japaneseLevel.id <= endLevelIdInRange
    }
}
