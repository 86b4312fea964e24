/*
 * Exposes the picked area as an ObservableField that data-bound views observe. The repository is
 * read only at construction, so later changes there are not reflected.
 */
package jp.taltanor.android.baito.foreign.ui.search.area

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import jp.taltanor.android.baito.foreign.common.value.AreaType
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository

/**
 * 地方の選択。最初は現在の地方。
 */
class AreaSelectViewModel(val userRepository: UserRepository) : ViewModel() {
    val selectedArea = ObservableField<AreaType>(userRepository.getCurrentArea())
}
