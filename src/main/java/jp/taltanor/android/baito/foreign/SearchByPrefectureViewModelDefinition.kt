package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.search.SearchByPrefectureViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Master repository comes first, then user repository, matching the constructor's parameter order.
 */
val SearchByPrefectureViewModelDefinition: Function2<Scope, lf.a_2, SearchByPrefectureViewModel> =
    { scope, _ ->
        SearchByPrefectureViewModel(scope.a(null, MasterRepository::class, null), scope.a(null, UserRepository::class, null))
    }
