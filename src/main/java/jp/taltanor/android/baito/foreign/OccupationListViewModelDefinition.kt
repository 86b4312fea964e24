package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search.OccupationListViewModel

/**
 * Needs only the master repository; the parameters argument is unused.
 */
val OccupationListViewModelDefinition: Function2<Scope, ParametersHolder, OccupationListViewModel> =
    { scope, _ ->
        OccupationListViewModel(scope.get(MasterRepository::class, null, null))
    }
