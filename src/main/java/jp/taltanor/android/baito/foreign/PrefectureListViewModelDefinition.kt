/*
 * Builds app.search.PrefectureListViewModel for Koin using only the MasterRepository resolved from
 * the calling scope, and ignores any parameters passed at injection.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search.PrefectureListViewModel

val PrefectureListViewModelDefinition: Function2<Scope, ParametersHolder, PrefectureListViewModel> =
    { scope, _ ->
        PrefectureListViewModel(scope.get(MasterRepository::class, null, null))
    }
