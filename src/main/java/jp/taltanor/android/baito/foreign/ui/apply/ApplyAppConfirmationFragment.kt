package jp.taltanor.android.baito.foreign.ui.apply

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import decoration.ApplyInputItemDecoration
import app.core.DateSelectDialogArgs
import dialogresult.isAccepted
import fragmentresult.setResultListener
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import app.databinding.FragmentApplyAppConfirmationBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.UiState

/**
 * Confirmation screen for the application form passed in the nav args. It can go back to edit,
 * save, or submit after a confirm dialog.
 */
class ApplyAppConfirmationFragment : Fragment(R.layout.fragment_apply_app_confirmation) {

    private val binding: FragmentApplyAppConfirmationBinding by viewBinding()
    private lateinit var applyAppConfirmationListController: ApplyAppConfirmationListController
    private val viewModel: ApplyAppViewModel by viewModel()
    private val analytics: AppAnalytics by inject()
    private val navArgs: ApplyAppConfirmationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.title.setText(getString(R.string.apply_app_title))
        binding.toolbar.backButton.isVisible = true
        binding.toolbar.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.toolbar.applyButton.isVisible = true
        binding.toolbar.applyButton.setOnClickListener {
            val message = getString(R.string.apply_app_confirmation_accept)
            val okText = getString(R.string.dialog_ok_text)
            val cancelText = getString(R.string.dialog_cancel_text)
            navigateToAction(
                DateSelectDialogArgs.messageDialog(
                    message,
                    DIALOG_REQUEST_KEY_ACCEPT,
                    okText = okText,
                    cancelText = cancelText
                )
            )

            // Registered on each tap, under the same key as the dialog above. Only an accepted
            // result posts the form, with false, where the save button passes true.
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
            // Wording, colour and weight all follow isSaving on the form from the nav args, not
            // view model state.
            if (navArgs.applyAppForm.isSaving()) {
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
            navigateToAction(
                ApplyAppConfirmationFragmentDirections.actionToApplyAppAddress(navArgs.applyAppForm)
            )
        }
        binding.saveButton.setOnClickListener {
            viewModel.postData(navArgs.applyAppForm, true)
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Error -> {
                    // An error with no message shows no dialog.
                    uiState.message(requireContext())?.let { message ->
                        navigateToAction(
                            DateSelectDialogArgs.messageDialog(
                                message = message,
                                okText = getString(R.string.dialog_ok_text)
                            )
                        )
                    }
                }
                else -> {
                    // Tracking and navigation to completion fire as soon as the POST loading state
                    // arrives, before the post result is known.
                    if (uiState is UiState.Loading && uiState.loadingType == LoadingType.POST) {
                        // An empty analytics name becomes null, so the event then carries no entry
                        // id.
                        val entryId = uiState.analyticsName().ifEmpty { null }
                        analytics.track(
                            Analytics.Event.ApplyAppConfirmToComplete(
                                jobDetail = navArgs.jobDetail,
                                applyAppForm = navArgs.applyAppForm,
                                entryId = entryId
                            )
                        )
                        navigateToAction(
                            ApplyAppConfirmationFragmentDirections.actionToApplyAppCompletion(
                                navArgs.jobDetail
                            )
                        )
                    }
                    // Runs for every non-error state, including the POST loading state handled
                    // just above.
                    applyLoadStatus(uiState = uiState)
                }
            }
        }

        // The list shows the form from the nav args, so it does not change after postData.
        applyAppConfirmationListController.setData(navArgs.applyAppForm)
        analytics.trackScreen(Analytics.Screen.ApplyAppConfirm)
    }

    companion object {
        /**
         * The dialog and its result listener must use this same key, or the accept result is never
         * received.
         */
        private const val DIALOG_REQUEST_KEY_ACCEPT = "DIALOG_REQUEST_KEY_ACCEPT"
    }
}
