/*
 * Receives a URL from a link click and stores it in the view model's urlEvent. The listener must
 * be a ViewModelHolder, or the cast throws.
 */
package jp.taltanor.android.baito.foreign.ui.job

import app.databinding.JobDetailBinding6 as JobDetailBindingImpl
import app.databinding.JobDetailListener

internal class EntryShopUrlHandler(private val listener: JobDetailListener) : Function1<String, Unit> {
    override fun invoke(url: String) {
        (listener as JobDetailBindingImpl.ViewModelHolder).viewModel.urlEvent.set(url)
    }
}
