package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectPrefectureViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * User repository is resolved before master, but the constructor takes master first, then user;
 * keep the argument order when editing.
 */
val TutorialSelectPrefectureViewModelDefinition: Function2<Scope, lf.a_2, TutorialSelectPrefectureViewModel> =
    { scope, _ ->
        val userRepository: UserRepository = scope.a(null, UserRepository::class, null)
        val masterRepository: MasterRepository = scope.a(null, MasterRepository::class, null)
        TutorialSelectPrefectureViewModel(masterRepository, userRepository)
    }
