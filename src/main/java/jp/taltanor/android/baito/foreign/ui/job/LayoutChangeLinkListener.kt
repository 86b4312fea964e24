/*
 * Waits for the first layout of a view, then gives the shop detail text a link movement method.
 * URL clicks from that text reach the view model's urlEvent through EntryShopUrlHandler.
 */
package jp.taltanor.android.baito.foreign.ui.job

import android.view.View
import app.databinding.JobDetailBinding6 as JobDetailBindingImpl
import app.databinding.JobShopBaseBinding
import app.databinding.JobDetailListener
import jobdetail.UrlLinkMovementMethod

class LayoutChangeLinkListener(
    val binding: JobShopBaseBinding,
    holder: JobDetailBindingImpl.ViewModelHolder
) : View.OnLayoutChangeListener {
    /**
     * Stored as a JobDetailListener. EntryShopUrlHandler casts it back to ViewModelHolder.
     */
    val listener: JobDetailListener = holder

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The listener removes itself first, so the movement method is set once and not on every
        // later layout.
        v.removeOnLayoutChangeListener(this)
        binding.detailText.run {
            movementMethod = UrlLinkMovementMethod(
                EntryShopUrlHandler(
                    listener
                )
            )

        }
    }
}
