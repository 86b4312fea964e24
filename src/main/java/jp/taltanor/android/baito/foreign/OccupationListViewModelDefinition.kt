package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.search.OccupationListViewModel

/**
 * Needs only the master repository; the parameters argument is unused.
 */
val OccupationListViewModelDefinition: Function2<Scope, lf.a_2, OccupationListViewModel> =
    { scope, _ ->
        OccupationListViewModel(scope.a(null, MasterRepository::class, null))
    }
