/*
 * Creates SearchByOccupationViewModel for Koin with the one MasterRepository it needs, taken from
 * the calling scope.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.ui.search.SearchByOccupationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the scope is used; injection parameters are dropped.
 */
val SearchByOccupationViewModelDefinition: Function2<Scope, ParametersHolder, SearchByOccupationViewModel> =
    { scope, _ ->
        SearchByOccupationViewModel(scope.get(MasterRepository::class, null, null))
    }
