/*
 * Builds SearchByPrefectureViewModel from the MasterRepository and UserRepository looked up in the
 * calling scope, the same pairing the Japanese-level search definition uses.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.search.SearchByPrefectureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * If either binding is absent, Koin's get throws and no view model is created.
 */
val SearchByPrefectureViewModelDefinition: Function2<Scope, ParametersHolder, SearchByPrefectureViewModel> =
    { scope, _ ->
        SearchByPrefectureViewModel(scope.get(MasterRepository::class, null, null), scope.get(UserRepository::class, null, null))
    }
