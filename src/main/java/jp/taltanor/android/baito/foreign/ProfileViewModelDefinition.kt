package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import settings.ProfileViewModel

/**
 * Resolved as user then master, passed as master then user, the same pattern as the tutorial
 * prefecture screen.
 */
val ProfileViewModelDefinition: Function2<Scope, lf.a_2, ProfileViewModel> =
    { scope, _ ->
        val userRepository: UserRepository = scope.a(null, UserRepository::class, null)
        val masterRepository: MasterRepository = scope.a(null, MasterRepository::class, null)
        ProfileViewModel(masterRepository, userRepository)
    }
