package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.search.japanese_level.SearchByJapaneseLevelViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Same wiring as the prefecture search: master repository first, then user repository, both
 * resolved from the scope.
 */
val SearchByJapaneseLevelViewModelDefinition: Function2<Scope, lf.a_2, SearchByJapaneseLevelViewModel> =
    { scope, _ ->
        SearchByJapaneseLevelViewModel(scope.a(null, MasterRepository::class, null), scope.a(null, UserRepository::class, null))
    }
