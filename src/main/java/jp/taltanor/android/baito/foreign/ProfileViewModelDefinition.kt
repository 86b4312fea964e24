/*
 * Produces a TutorialSelectPrefectureViewModel from the same two repositories as
 * TutorialSelectPrefectureViewModelDefinition; which of the two lambdas Koin uses depends on where
 * each is registered.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectPrefectureViewModel

/**
 * MasterRepository and UserRepository come from the calling scope; user is fetched first, but the
 * constructor takes master first.
 */
val ProfileViewModelDefinition: Function2<Scope, ParametersHolder, TutorialSelectPrefectureViewModel> =
    { scope, _ ->
        val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
        val masterRepository: MasterRepository = scope.get(MasterRepository::class, null, null)
        TutorialSelectPrefectureViewModel(masterRepository, userRepository)
    }
