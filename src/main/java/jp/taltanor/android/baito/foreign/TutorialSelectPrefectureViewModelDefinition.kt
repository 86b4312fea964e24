/*
 * Builds TutorialSelectPrefectureViewModel from the MasterRepository and UserRepository in the
 * calling scope, the same recipe as ProfileViewModelDefinition.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectPrefectureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * User is fetched before master, but the constructor takes master first, so keep that argument
 * order when editing the locals.
 */
val TutorialSelectPrefectureViewModelDefinition: Function2<Scope, ParametersHolder, TutorialSelectPrefectureViewModel> =
    { scope, _ ->
        val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
        val masterRepository: MasterRepository = scope.get(MasterRepository::class, null, null)
        TutorialSelectPrefectureViewModel(masterRepository, userRepository)
    }
