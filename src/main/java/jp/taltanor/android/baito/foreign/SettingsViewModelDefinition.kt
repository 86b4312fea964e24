package jp.taltanor.android.baito.foreign

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import settings.SettingsViewModel

/**
 * Has no dependencies and ignores both the scope and the parameters, so each call builds a fresh
 * instance.
 */
val SettingsViewModelDefinition: Function2<Scope, lf.a_2, SettingsViewModel> =
    { scope, _ ->
        SettingsViewModel()
    }
