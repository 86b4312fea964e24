/*
 * Shows a read-only confirmation of the application form passed in the navigation arguments, and
 * submits it only after the user accepts a message dialog. The form fills a list through
 * ApplyAppConfirmationListController, and its isSaving flag picks how the saving-status label
 * looks. The save button opens a dialog, and its accepted result comes back through the fragment
 * result API under one request key, which calls viewModel.postData. The view model's uiState then
 * drives the screen: an error opens a message dialog, and a successful POST is tracked and
 * navigates to the completion screen with the job detail.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import app.databinding.ToolbarBindingBase
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.BottomSpacingDecoration as ApplyInputItemDecoration
import app.apply.ApplyAppConfirmationFragmentArgs
import androidx.navigation.fragment.findNavController
import app.core.DateSelectDialogArgs
import jp.taltanor.android.baito.foreign.common.isPositive as isAccepted
import androidx.fragment.app.setFragmentResultListener as setResultListener
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import app.databinding.ApplyAppConfirmationBindingImpl as FragmentApplyAppConfirmationBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.taltanor.android.baito.foreign.common.UiState

/**
 * The layout id given to the Fragment constructor makes the base class inflate the view, so
 * onCreateView is not overridden and all setup happens in onViewCreated.
 */
class ApplyAppConfirmationFragment : Fragment(R.layout.fragment_apply_app_confirmation) {

    private val binding: FragmentApplyAppConfirmationBinding by viewBinding()
    /**
     * Assigned in onViewCreated before setData is called at its end; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applyAppConfirmationListController: ApplyAppConfirmationListController
    private val viewModel: ApplyAppViewModel by viewModel()
    private val analytics: AppAnalytics by inject()
    /**
     * Source of applyAppForm and jobDetail, read from the fragment arguments on first access.
     */
    private val navArgs: ApplyAppConfirmationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // title is the private extension at the bottom of this file, mapping to titleView.
        binding.toolbar.title.setText(getString(R.string.apply_app_title))
        binding.toolbar.backButton.isVisible = true
        // The back event is tracked before navigating up, so it is recorded even though the screen
        // is leaving.
        binding.toolbar.backButton.setOnClickListener { analytics.track(Analytics.Event.ConfirmationBack); findNavController().navigateUp() }
        binding.saveButton.isVisible = true
        binding.saveButton.setOnClickListener {
            val message = getString(R.string.apply_app_confirmation_accept)
            val okText = getString(R.string.dialog_ok_text)
            val cancelText = getString(R.string.dialog_cancel_text)
            // The dialog reports its choice under DIALOG_REQUEST_KEY_ACCEPT, which the listener
            // registered below picks up.
            navigateToAction(
                DateSelectDialogArgs.messageDialog(
                    message,
                    DIALOG_REQUEST_KEY_ACCEPT,
                    positiveButtonText = okText,
                    negativeButtonText = cancelText
                )
            )

            // Registered on each tap, under the same key as the dialog above. Only an accepted
            // result posts the form, with false: the real submit, not another check.
            setResultListener(DIALOG_REQUEST_KEY_ACCEPT) { _, result ->
                if (result.isAccepted()) {
                    viewModel.postData(navArgs.applyAppForm, false)
                }
            }
        }

        binding.recyclerView.addItemDecoration(ApplyInputItemDecoration(requireContext()))
        binding.recyclerView.itemAnimator = null // disable animation
        applyAppConfirmationListController = ApplyAppConfirmationListController().also {
            binding.recyclerView.adapter = it.adapter
        }
        binding.savingStatusText.apply {
            // Saving shows plain text in the normal black; not saving is bold and in accent pink
            // instead.
            if (navArgs.applyAppForm.isSaving) {
                setText(R.string.apply_app_input_saving)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_black))
                setTypeface(Typeface.DEFAULT)
            } else {
                setText(R.string.apply_app_input_not_saving)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_pink))
                setTypeface(Typeface.DEFAULT_BOLD)
            }
        }
        binding.editButton.setOnClickListener {
            // back to the input screen, which still holds the form
            findNavController().navigateUp()
        }

        // Bound to viewLifecycleOwner so the observer stops with the view. For errors, the detail
        // text wins over the message, and when both are null no dialog opens.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Error -> {
                    (uiState.getErrorDetail(requireContext()) ?: uiState.getErrorMessage(requireContext()))?.let { message ->
                        navigateToAction(
                            DateSelectDialogArgs.messageDialog(
                                message = message,
                                positiveButtonText = getString(R.string.dialog_ok_text)
                            )
                        )
                    }
                }
                else -> {
                    // Tracking and navigation to completion follow a successful submit, whose state
                    // carries the entry id.
                    if (uiState is UiState.Success && uiState.loadingType == LoadingType.POST) {
                        // An empty entry id becomes null, so the event then carries no entry id.
                        val entryId = uiState.message.ifEmpty { null }
                        analytics.track(
                            Analytics.Event.ApplyAppConfirmToComplete(
                                detail = navArgs.jobDetail,
                                form = navArgs.applyAppForm,
                                entryId = entryId
                            )
                        )
                        // Only jobDetail is forwarded to the completion screen; the form is not
                        // passed on.
                        navigateToAction(
                            ApplyAppConfirmationFragmentDirections.actionNavigationApplyAppConfirmationToNavigationApplyAppCompletion(
                                navArgs.jobDetail
                            )
                        )
                    }
                    // Runs for every non-error state, including the POST success handled just above.
                    applyLoadStatus(uiState = uiState)
                }
            }
        }

        // Hands the form to the controller whose adapter is already set on the recycler view.
        applyAppConfirmationListController.setData(navArgs.applyAppForm)
        analytics.trackScreen(Analytics.Screen.ApplyAppConfirm)
    }

    companion object {
        /**
         * Shared by the dialog and its result listener; the two must match for an accept to reach
         * postData.
         */
        private const val DIALOG_REQUEST_KEY_ACCEPT = "DIALOG_REQUEST_KEY_ACCEPT"
    }
}

/**
 * Lets toolbar code read binding.toolbar.title; it simply returns titleView.
 */
private val ToolbarBindingBase.title get() = titleView
