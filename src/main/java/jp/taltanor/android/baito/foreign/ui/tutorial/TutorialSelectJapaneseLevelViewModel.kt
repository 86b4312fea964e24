package jp.taltanor.android.baito.foreign.ui.tutorial

import androidx.lifecycle.LiveDataScope
import dispatcher.CoroutineDispatcherProvider
import app.jobdetail.JapaneseLevel
import kotlinx.coroutines.withContext

internal suspend fun LiveDataScope<List<JapaneseLevel>>.loadJapaneseLevelList(
    viewModel: TutorialSelectJapaneseLevelViewModel
) {
    // Any failure while loading is swallowed and nothing is emitted, so observers keep their
    // previous value.
    runCatching {
        val dispatcher = CoroutineDispatcherProvider.from(viewModel).ioDispatcher

        // Repository call runs on the IO dispatcher; emit happens back on the caller's context.
        withContext(dispatcher) {
            viewModel.masterRepository.getJapaneseLevelList()
        }
    }.onSuccess {
        emit(it)
    }
}
