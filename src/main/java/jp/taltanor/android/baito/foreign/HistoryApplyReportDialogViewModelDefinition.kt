/*
 * Creates HistoryApplyReportDialogViewModel with no dependencies; both lambda arguments, including
 * the scope, go unused, so each call simply runs the no-argument constructor.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.ui.dialog.HistoryApplyReportDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HistoryApplyReportDialogViewModelDefinition: Function2<Scope, ParametersHolder, HistoryApplyReportDialogViewModel> =
    { scope, _ ->
        HistoryApplyReportDialogViewModel()
    }
