/*
 * Collects the app's Koin modules into one list so they can be registered together, keeping view
 * models, repositories, API, database and core definitions in that order.
 */
package app.core

import jp.taltanor.android.baito.foreign.apiModule
import jp.taltanor.android.baito.foreign.coreModule
import jp.taltanor.android.baito.foreign.dbModule
import jp.taltanor.android.baito.foreign.repositoryModule
import jp.taltanor.android.baito.foreign.viewModelModule
import org.koin.core.module.Module

object ModuleList {
    val ALL_MODULES: List<Module> = listOf(
        viewModelModule,
        repositoryModule,
        apiModule,
        dbModule,
        coreModule,
    )
}
