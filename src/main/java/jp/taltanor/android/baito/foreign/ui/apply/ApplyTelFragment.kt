/*
 * Phone-application screen that loads phone data for navArgs.jobStockCd through ApplyTelViewModel.
 * It fills a free-text list and a bottom sheet with one row per shop, and opens the dialer when
 * callNo emits a non-empty number. onViewCreated first wires the toolbar and the error retry, then
 * sets up the bottom sheet and its scroll listener. It then registers observers for telData,
 * callNo and state, and asks for the data last. Each telData emission rebuilds both lists, tracks
 * a screen view and, for some entry screens, an event.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import android.widget.LinearLayout
import app.databinding.ApplyTelContentBinding
import app.databinding.ToolbarBindingBase
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.apply.ApplyTelFragmentArgs
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import app.jobdetail.JobLocation
import app.apply.ApplyTelScrollListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ApplyTelBinding2 as FragmentApplyTelBinding
import app.databinding.TwoTextBindingBase as LayoutApplyTelFreeItemBinding
import app.databinding.ButtonTextBinding as LayoutApplyTelModalItemBinding
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.view.isVisible

class ApplyTelFragment : Fragment(R.layout.fragment_apply_tel) {
    private val binding by viewBinding<FragmentApplyTelBinding>()
    val viewModel: ApplyTelViewModel by viewModel()
    private val analytics: AppAnalytics by inject()
    private val navArgs: ApplyTelFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbar.title.setText(getString(R.string.apply_tel_title))
        binding.toolbar.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        // Retrying reloads with the same jobStockCd from the navigation arguments.
        binding.errorView.actionButton.setOnClickListener {
            viewModel.loadTelData(navArgs.jobStockCd)
        }

        // The behavior is read from the input layout's CoordinatorLayout params. If it is missing,
        // the inner check picks the message: params of the right type mean no BottomSheetBehavior
        // is attached, other params mean the view is not in a CoordinatorLayout.
        val bottomSheetBehaviorFrom =
            (binding.inputLayout.root.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                params.behavior as? BottomSheetBehavior<*>
            } ?: throw when {
                (binding.inputLayout.root.layoutParams is CoordinatorLayout.LayoutParams) -> {
                    IllegalArgumentException("The view is not associated with BottomSheetBehavior")
                }
                else -> IllegalArgumentException("The view is not a child of CoordinatorLayout")
            }
        bottomSheetBehaviorFrom.also { behavior ->
            behavior.isHideable = false
            // Without this, the Material bottom sheet ignores the half-expanded ratio and has no
            // separate half-expanded height.
            behavior.setFitToContents(false)
            // With 0.3 the half-expanded sheet covers 30% of the parent's height.
            behavior.setHalfExpandedRatio(0.3f)
            behavior.setSkipCollapsed(true)
            // When fully expanded, the sheet stops this dimension's pixel offset below the
            // parent's top instead of covering it entirely.
            behavior.setExpandedOffset(resources.getDimensionPixelSize(R.dimen.job_margin_subsection))
            // The sheet opens half-expanded, showing the free-text content above it.
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

            val scrollView = binding.content.scrollView
            val scrollListener =
                ApplyTelScrollListener(scrollView, Ref.IntRef(), behavior)
            scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }

        viewModel.telData.observe(viewLifecycleOwner) {
            // A null emission is ignored, so the rows built from the last non-null data stay on
            // screen.
            it ?: return@observe
            // Both lists are cleared first, so each new telData emission replaces the rows shown.
            binding.content.applyTelFreeList.removeAllViews()
            binding.inputLayout.applyAppTelModalList.removeAllViews()
            // Each row is inflated with attachToRoot false and then added once with addView, so it
            // gets the list's layout params without being attached twice.
            it.freeEntries.forEach { item ->
                binding.content.applyTelFreeList.addView(
                    LayoutApplyTelFreeItemBinding.inflate(
                        LayoutInflater.from(context),
                        binding.content.applyTelFreeList,
                        false
                    ).apply {
                        firstView.text = item.title
                        secondView.text = item.text
                    }.root
                )
            }
            it.shops.forEach { job ->
                binding.inputLayout.applyAppTelModalList.addView(
                    LayoutApplyTelModalItemBinding.inflate(
                        LayoutInflater.from(context),
                        binding.inputLayout.applyAppTelModalList,
                        false
                    ).apply {
                        // Each pair of views below is shown or hidden as a pair. The reception
                        // time and its "none" view are always opposite, and so are the call button
                        // and its "none" view.
                        applyTelShopName.apply {
                            text = job.shopName
                            visible = !job.shopName.isNullOrEmpty()
                        }
                        applyTelShopJobNo.apply {
                            // A null jobNo is formatted as an empty string, but the view is hidden
                            // in that case anyway.
                            text = getString(R.string.apply_tel_shop_job_no, job.jobNo ?: "")
                            visible = !job.jobNo.isNullOrEmpty()
                        }
                        applyTelShopReceptionTime.apply {
                            text = getString(
                                R.string.apply_tel_shop_reception_time,
                                job.receptionTime
                            )
                            // For example, a null or empty receptionTime hides this line and shows
                            // the "none" text below instead.
                            visible = !job.receptionTime.isNullOrEmpty()
                        }
                        applyTelShopReceptionTimeNone.apply {
                            visible = job.receptionTime.isNullOrEmpty()
                        }
                        applyTelShopCallButton.apply {
                            // The shop's number comes from the server; callNo then drives the dial
                            // intent in the observer below.
                            setOnClickListener(CallNumberClickListener(this@ApplyTelFragment, job, it))
                            // The call button depends on jobNo, which is the shop code, not on any
                            // phone number. A shop without a code shows the "none" text instead of
                            // a button.
                            visible = !job.jobNo.isNullOrEmpty()
                        }
                        applyTelShopCallNone.apply {
                            visible = job.jobNo.isNullOrEmpty()
                        }
                    }.root
                )
            }

            // This runs on every emission, so a retry that loads again tracks the screen again.
            analytics.trackScreen(Analytics.Screen.ApplyTel(it))
            // Only history-browse and saved-list entries send an extra event; other sources send
            // nothing.
            when (navArgs.from) {
                ScreenFrom.HISTORY_BROWSE -> analytics.track(Analytics.Event.HistoryBrowseApplyTel(it))
                ScreenFrom.SAVE -> analytics.track(Analytics.Event.SaveListApplyTel(it))
                else -> Unit
            }
        }

        viewModel.callNo.observe(viewLifecycleOwner) { phone ->
            if (phone.isNotEmpty()) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                val uri: Uri = Uri.parse("tel:$phone")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                startActivity(intent)
            }
        }

        // applyLoadStatus switches the loading and error views for each load state.
        viewModel.state.observe(viewLifecycleOwner) {
            applyLoadStatus(
                it,
                loadingView = binding.loadingLayout.root,
                errorView = binding.errorView.root
            )
        }

        // The first load is requested only after every observer is registered.
        viewModel.loadTelData(navArgs.jobStockCd)
    }
}

/**
 * Setting false hides the view with GONE rather than INVISIBLE, so hidden shop fields take no
 * space in the row.
 */
private var View.visible: Boolean
    get() = isVisible
    set(value) {
        isVisible = value
    }

// A shop row: its name, and its code, shown as the job number and used to ask for the number.
private val JobLocation.shopName get() = name
private val JobLocation.jobNo get() = shopCd

// This screen's names for views of its bindings.
private val ToolbarBindingBase.title get() = titleView
private val FragmentApplyTelBinding.content get() = buttonBar
private val FragmentApplyTelBinding.loadingLayout get() = progressView
/**
 * The free list is looked up by id with findViewById each time it is read, in both clearing and
 * adding.
 */
private val ApplyTelContentBinding.applyTelFreeList: LinearLayout get() = root.findViewById(R.id.apply_tel_free_list)
private val LayoutApplyTelModalItemBinding.applyTelShopName get() = thirdText
private val LayoutApplyTelModalItemBinding.applyTelShopJobNo get() = secondText
private val LayoutApplyTelModalItemBinding.applyTelShopReceptionTime get() = fourthText
private val LayoutApplyTelModalItemBinding.applyTelShopReceptionTimeNone get() = fifthText
private val LayoutApplyTelModalItemBinding.applyTelShopCallButton get() = actionButton
private val LayoutApplyTelModalItemBinding.applyTelShopCallNone get() = firstText
