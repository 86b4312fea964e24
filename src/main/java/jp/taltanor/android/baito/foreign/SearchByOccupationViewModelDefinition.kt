package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.ui.search.SearchByOccupationViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Resolves only the master repository; any parameters passed at injection time are discarded.
 */
val SearchByOccupationViewModelDefinition: Function2<Scope, lf.a_2, SearchByOccupationViewModel> =
    { scope, _ ->
        SearchByOccupationViewModel(scope.a(null, MasterRepository::class, null))
    }
