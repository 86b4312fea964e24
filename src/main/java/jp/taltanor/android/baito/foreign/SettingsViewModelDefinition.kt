/*
 * Creates settings.SettingsViewModel through its no-argument constructor; neither the scope nor
 * the parameters are consulted.
 */
package jp.taltanor.android.baito.foreign

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SettingsViewModel

val SettingsViewModelDefinition: Function2<Scope, ParametersHolder, SettingsViewModel> =
    { scope, _ ->
        SettingsViewModel()
    }
