/*
 * Runs an application-form screen for the job detail passed in the navigation args: it loads the
 * form, shows its items in a list through ApplyAppInputListController, and keeps the title count
 * and the accept button in step with the input. Observers on the view model's form, cities and
 * uiState feed the controller and the views, and a POST-type success tracks an analytics event and
 * opens the confirmation screen. Input stored in preferences can be offered back through a message
 * dialog. Accepting may first ask whether to overwrite that stored input, then posts the form with
 * isCheck true.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import app.databinding.BaseEmptyBinding
import app.databinding.ButtonBindingBase
import app.databinding.ToolbarBindingBase
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.apply.ApplyAppFragmentArgs
import app.ui.BottomSpacingDecoration as RecyclerViewItemDecoration
import dialog.CommonDialogDirections
import jp.taltanor.android.baito.foreign.common.isPositive as checkButton
import androidx.fragment.app.setFragmentResultListener as setDialogFragmentResultListener
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput
import app.databinding.ApplyAppBinding as FragmentApplyAppBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.hideKeyboard
import jp.taltanor.android.baito.foreign.ext.navigate
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.taltanor.android.baito.foreign.common.UiState
import androidx.navigation.fragment.findNavController
import app.ext.replaceListContents
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import preference.PreferenceStore

class ApplyAppFragment : Fragment(R.layout.fragment_apply_app) {

    private val binding: FragmentApplyAppBinding by viewBinding()
    val viewModel: ApplyAppViewModel by viewModel()

    private val analytics: AppAnalytics by inject()

    private val navArgs by navArgs<ApplyAppFragmentArgs>()

    /**
     * Assigned in onViewCreated before any observer is attached, and every observer uses it. The
     * onClearName lambda refers to it too, which works because that lambda only runs after the
     * assignment.
     */
    lateinit var applyAppInputListController: ApplyAppInputListController

    /**
     * The order matters: the controller and adapter are built before the observers, and the form
     * is loaded last. The load is skipped when the view model already holds a form, so a new view
     * reuses the existing input.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.onViewModelBound(viewModel)

        // ActionBar
        binding.toolbar.titleText.text = getString(R.string.apply_app_title)
        binding.toolbar.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // The back button pops this screen rather than finishing the activity.
                findNavController().navigateUp()
            }
        }
        // 通信時のエラーが発生した場合の画面
        binding.errorLayout.retryButton.setOnClickListener {
            // 再実行
            viewModel.loadFormData(navArgs.jobDetail)
        }

        // An input change recomputes the accept state from the current form. A prefecture pick
        // asks for its cities, which come back through the cities observer. Clearing the name sets
        // the NAME_KANA item's values to a single empty string and blanks the furigana on screen.
        applyAppInputListController =
            ApplyAppInputListController(
                inputChangeListener = { _, _ ->
                    viewModel.form.value?.let { form ->
                        updateAcceptableState(form)
                    }
                },
                prefectureSelectListener = { prefectureId ->
                    viewModel.loadCity(prefectureId)
                },
                acceptButtonListener = {
                    onAcceptClick()
                },
                phoneticRetriever = FuriganaTextWatcher(this),
                onClearName = {
                    // フリガナをリセットする
                    viewModel.form.value?.items?.find { it.info.input == ApplyAppInput.NAME_KANA }
                        ?.let { formItem ->
                            formItem.values.replaceListContents(listOf(""))
                        }

                    // 表示中のフリガナもリセット
                    applyAppInputListController.setFurigana("")
                },
            )

        // RecyclerView
        binding.recyclerView.run {
            addItemDecoration(RecyclerViewItemDecoration(requireContext()))
            itemAnimator = null
            adapter = applyAppInputListController.adapter
        }

        // Runs on every form emission; a null form is ignored.
        viewModel.form.observe(viewLifecycleOwner) { form ->
            form ?: return@observe
            // 入力済みの項目の位置までスクロール
            form.items.find { item -> item.info.errorText.isNotEmpty() }?.let { item ->
                val index = applyAppInputListController.getIndexByFormId(item.getLabel())
                // Scrolls only when the first item with an error text has a label the controller
                // knows; a null index leaves the list where it is.
                if (index != null) {
                    binding.recyclerView.scrollToPosition(index)
                    binding.recyclerView.adapter = applyAppInputListController.adapter
                }
            }
            // The controller gets the new form first, so the following notify calls rebind models
            // that already carry the changed values.
            applyAppInputListController.setData(form)
            // The items were changed in place (saved input, errors), so the equal models are bound again.
            repeat(applyAppInputListController.adapter.itemCount, applyAppInputListController::notifyModelChanged)
            val savedInput = viewModel.userRepository.localStore.getSavedInput()
            // The stored-input offer needs both stored input and a form without a name value. A
            // null form gives null == false, which is false, so no dialog is shown.
            val isEnabledDialog =
                savedInput.isNotEmpty() && viewModel.form.value?.hasNameValue() == false
            if (isEnabledDialog) {
                // Saveされているフォームのデータがある場合
                val enabled =
                    viewModel.userRepository.localStore.sharedPreferences.getBoolean(
                        "key_show_apply_input_dialog",
                        true,
                    )
                // The preference defaults to true when the key is missing, so the dialog appears
                // unless false was stored; false loads the stored input without asking.
                if (enabled) {
                    // フラグがtrueの場合にはダイアログ表示
                    navigate(
                        CommonDialogDirections.actionToMessageDialog(
                            message = getString(R.string.apply_app_input_load_saving),
                            requestKey = REQUEST_KEY_INPUT_DIALOG,
                            positiveText = getString(R.string.dialog_yes_text),
                            negativeText = getString(R.string.dialog_no_text),
                        ),
                    )
                    // The listener is keyed by REQUEST_KEY_INPUT_DIALOG, and only a positive
                    // answer loads the stored input.
                    setDialogFragmentResultListener(REQUEST_KEY_INPUT_DIALOG) { _, bundle ->
                        if (bundle.isLoadInput) viewModel.loadSavedInput()
                    }
                } else {
                    // falseの場合はデータ表示
                    viewModel.loadSavedInput()
                }
            }
            // Recomputed on every emission, including after the stored input is loaded.
            updateAcceptableState(form)
        }
        // The controller only stores the list; the prefecture listener is what triggers loadCity.
        viewModel.cities.observe(viewLifecycleOwner) { cities ->
            applyAppInputListController.cityItems = cities
        }
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Success -> {
                    // Only a POST-type success moves on; any other success only updates the
                    // loading and error views.
                    if (uiState.loadingType == LoadingType.POST) {
                        // With no form nothing is tracked or navigated, but the load views below
                        // are still updated.
                        viewModel.form.value?.let { form ->
                            analytics.track(
                                Analytics.Event.ApplyAppToConfirm(
                                    detail = navArgs.jobDetail,
                                    form = form,
                                ),
                            )
                            // 確認画面に遷移
                            navigate(
                                ApplyAppFragmentDirections.actionNavigationApplyAppFragmentToNavigationApplyAppConfirmation(
                                    applyAppForm = form,
                                    jobDetail = navArgs.jobDetail,
                                ),
                            )
                        }
                    }
                    // Runs after the navigate call, so the loading overlay and error view are also
                    // reset for this success.
                    applyLoadStatus(
                        fragment = this,
                        uiState = uiState,
                        loadingView = null,
                        textLoadingView = binding.loadingLayout.progressView,
                        successView = null,
                        errorView = binding.errorLayout.errorView,
                        textSuccessView = null,
                    )
                }
                is UiState.Error -> {
                    // An error with a message (an input check) shows it in a dialog; one without (a
                    // failed load or post) updates the loading and error views instead.
                    (uiState.getErrorDetail(requireContext()) ?: uiState.getErrorMessage(requireContext()))?.let { message ->
                        navigate(
                            CommonDialogDirections.actionToMessageDialog(
                                message = message,
                                positiveText = getString(R.string.dialog_ok_text),
                            ),
                        )
                    } ?: applyLoadStatus(
                        fragment = this,
                        uiState = uiState,
                        loadingView = null,
                        textLoadingView = binding.loadingLayout.progressView,
                        successView = null,
                        errorView = binding.errorLayout.errorView,
                        textSuccessView = null,
                    )
                }
                else -> {
                    // Every state other than Success and Error goes straight to the load views.
                    applyLoadStatus(
                        fragment = this,
                        uiState = uiState,
                        loadingView = null,
                        textLoadingView = binding.loadingLayout.progressView,
                        successView = null,
                        errorView = binding.errorLayout.errorView,
                        textSuccessView = null,
                    )
                }
            }
        }
        // A null form means nothing has loaded yet; the retry button calls the same load.
        if (viewModel.form.value == null) {
            viewModel.loadFormData(navArgs.jobDetail)
        }
        // Tracked every time the view is created, not only on the first load.
        analytics.trackScreen(Analytics.Screen.ApplyApp(navArgs.jobDetail))
    }

    private fun onAcceptClick() {
        // A form that has not loaded counts as saving, so accepting then skips the overwrite
        // dialog and posts without saving.
        val savingValue = viewModel.form.value?.isSaving ?: true
        // True when any stored input exists, whatever its content.
        val savedForm = viewModel.userRepository.localStore.getSavedInput().isNotEmpty()
        // The overwrite dialog only appears when stored input exists and the current form is not
        // already marked for saving. Every other case posts straight away with deleteSavedInput
        // false.
        if (!savingValue && savedForm) {
            // 上書きメッセージを表示し、選択に従って登録
            navigate(
                CommonDialogDirections.actionToMessageDialog(
                    message = getString(R.string.apply_app_input_delete_saving_message),
                    requestKey = REQUEST_KEY_DELETE_DIALOG,
                    title = getString(R.string.apply_app_input_delete_saving_title),
                    positiveText = getString(R.string.dialog_yes_text),
                    negativeText = getString(R.string.dialog_no_text),
                ),
            )
            // The positive answer becomes deleteSavedInput true and the negative answer false;
            // both post the form.
            setDialogFragmentResultListener(REQUEST_KEY_DELETE_DIALOG) { _, bundle ->
                saveForm(bundle.isOK)
            }
        } else {
            saveForm(deleteSavedInput = false)
        }
    }

    private fun saveForm(deleteSavedInput: Boolean) {
        // The form held by viewModel.form is changed in place, not a separate instance. When no
        // form is loaded, nothing is posted.
        val copy = viewModel.form.value ?: return

        // The answer to "delete the saved input?" goes with the form; the final submit acts on it.
        copy.isDeleting = deleteSavedInput
        // isCheck true only validates the input; a success moves on to the confirmation screen.
        viewModel.postData(
            postData = copy,
            isCheck = true,
        )
        // Hidden after the post is started, so the keyboard does not cover the dialog or the next
        // screen.
        hideKeyboard()
    }

    private fun updateAcceptableState(form: ApplyAppForm) {
        val fields = form.items.size
        // Counts the items that are not yet filled. The count is shown in the title and must be 0
        // to enable the button. Example: 12 items with 9 filled gives 3, so the button stays off.
        val unfilledCount = fields - form.items.count { it.isFilled() }
        val allFilled = unfilledCount == 0
        // Items whose input is longer than allowed block the button even when all are filled.
        // Example: 12 items all filled but one too long gives unfilledCount 0 and overLengthCount
        // 1, so the title shows 0 and the button stays off.
        val overLengthCount = form.items.count { !it.isWithinLength() }
        val noneOverLength = overLengthCount == 0
        // The controller decides how acceptable is shown; this method only computes it.
        applyAppInputListController.acceptable = allFilled && noneOverLength
        binding.title.text = getString(R.string.apply_app_input_count, unfilledCount)
    }

    /**
     * Hides the keyboard whenever the screen pauses, including when a dialog or the next screen
     * opens over it.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Each dialog has its own request key, so a result for one dialog cannot trigger the other's
     * listener.
     */
    companion object {
        private const val REQUEST_KEY_DELETE_DIALOG = "REQUEST_KEY_DELETE_DIALOG"
        /**
         * Reads the same positive-button check as isLoadInput; the two differ only in name.
         */
        private val Bundle.isOK: Boolean
            get() = checkButton()

        private const val REQUEST_KEY_INPUT_DIALOG = "REQUEST_KEY_INPUT_DIALOG"
        private val Bundle.isLoadInput: Boolean
            get() = checkButton()
    }
}

// Stored apply input, under the names this screen uses.
private val UserRepository.localStore get() = preferenceStore
/**
 * Only emptiness is checked here: any non-empty stored input counts as saved.
 */
private fun PreferenceStore.getSavedInput() = getApplyInputCache()

/** This screen's load-state views: the loading overlay and the network error view. */
private fun Fragment.applyLoadStatus(
    fragment: Fragment, uiState: UiState, loadingView: View?, textLoadingView: View?,
    successView: View?, errorView: View?, textSuccessView: View?,
) = fragment.applyLoadStatus(uiState, loadingView = textLoadingView ?: loadingView, errorView = errorView)

// This screen's names for views of its bindings.
private val ToolbarBindingBase.titleText get() = titleView
/**
 * The error layout's action button serves as the retry control.
 */
private val ButtonBindingBase.retryButton get() = actionButton
/**
 * The error view is the layout's root, so showing or hiding it toggles the whole error layout.
 */
private val ButtonBindingBase.errorView get() = root
/**
 * The loading overlay is the root of its binding, so the whole layout is shown or hidden.
 */
private val BaseEmptyBinding.progressView get() = root
