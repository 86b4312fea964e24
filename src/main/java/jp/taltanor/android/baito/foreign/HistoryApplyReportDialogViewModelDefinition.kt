package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.ui.dialog.HistoryApplyReportDialogViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Constructed without dependencies; the scope and parameters are both left unused.
 */
val HistoryApplyReportDialogViewModelDefinition: Function2<Scope, lf.a_2, HistoryApplyReportDialogViewModel> =
    { scope, _ ->
        HistoryApplyReportDialogViewModel()
    }
