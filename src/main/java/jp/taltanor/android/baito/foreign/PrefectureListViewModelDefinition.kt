package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.search.PrefectureListViewModel

/**
 * Single dependency on the master repository, resolved from the scope on each invocation.
 */
val PrefectureListViewModelDefinition: Function2<Scope, lf.a_2, PrefectureListViewModel> =
    { scope, _ ->
        PrefectureListViewModel(scope.a(null, MasterRepository::class, null))
    }
