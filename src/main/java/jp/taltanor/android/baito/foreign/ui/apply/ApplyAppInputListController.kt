/*
 * Turns an ApplyAppForm into an Epoxy list of rows: a progress header, a shop picker when the
 * first item carries shop info, an info title, one input row for each later visible item, and a
 * footer with a save checkbox, an accept button and agreement links. Every input row is bound
 * through setBase. It writes the item's title, values and error into the view, then installs a
 * listener that copies edits back into the item and reports them to the constructor callbacks. The
 * controller keeps the last bound accept button, city row and furigana row, so acceptable,
 * cityItems and setFurigana can update them between rebuilds. It also records each row's adapter
 * position by form id for getIndexByFormId.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.airbnb.epoxy.TypedEpoxyController
import common.ApplyAppInputFragmentDirections
import common.applyAppFooter
import common.applyAppProgress
import epoxymodel.applyAppTitle
import app.databinding.ApplyAppInputBinding5 as ApplyAppFooterBinding
import app.databinding.ApplyAppProgressBindingImpl as ApplyAppProgressBinding
import app.databinding.ApplyAppTitleBinding
import applyinput.ApplyAppInputItemView
import applyinput.ApplyAppInputTextView
import input.applyAppInputBirthdayView
import input.applyAppInputCheckView
import input.applyAppInputRadioView
import input.applyAppInputSelectView
import input.applyAppInputSexView
import input.applyAppInputShopView
import input.applyAppInputTextView
import input.applyAppInputTimeZoneView
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput
import jp.taltanor.android.baito.foreign.ext.navigateTo
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItem
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItemInfo
import jp.taltanor.android.baito.foreign.model.SelectItems
import app.ext.ClickActionSpan as FormLinkSpan
import app.ext.FormValueBinder
import app.ext.setMargins
import jp.taltanor.android.baito.foreign.ui.apply.FuriganaTextWatcher as PhoneticRetriever

/**
 * inputChangeListener gets an edited row's form id and its updated values.
 * prefectureSelectListener gets the first value chosen in the prefecture row. acceptButtonListener
 * is attached to the footer button on every bind. The one phoneticRetriever watcher is attached to
 * whichever name row is bound. onClearName runs when the name row is left empty.
 */
class ApplyAppInputListController(
    private val inputChangeListener: (String, List<String>) -> Unit,
    private val prefectureSelectListener: (String) -> Unit,
    private val acceptButtonListener: View.OnClickListener,
    private val phoneticRetriever: PhoneticRetriever,
    private val onClearName: () -> Unit) : TypedEpoxyController<ApplyAppForm>() {

    /**
     * Filled during buildModels with modelCountBuiltSoFar - 1, read right after a row's model is
     * added, so the value is that row's position. With the progress, shop title and shop rows
     * added, the count is 3 and the shop's entry is 2. Entries are written here but never removed.
     */
    private val formIdIndexMap = mutableMapOf<String, Int>()

    /**
     * Kept apart from the button because the button may not be bound yet; the footer's bind
     * applies the stored value again.
     */
    var acceptable = false
        set(value) {
            field = value
            acceptButton?.isEnabled = value
        }
    /**
     * The button from the most recent footer bind, or null before the first one.
     */
    private var acceptButton: Button? = null

    private var cityInputView: ApplyAppInputItemView? = null
    /**
     * The setter copies the value into a new SelectItems. An empty value only disables the city
     * row and leaves its choices alone. A non-empty value enables the row, and only when it
     * differs from the stored items does it replace the choices and clear the chosen values, so no
     * value picked from the old list is kept.
     */
    var cityItems = SelectItems()
        set(value) {
            val items = SelectItems(value)
            if (value.isEmpty()) {
                cityInputView?.isEnabled = false
            } else {
                cityInputView?.isEnabled = true
                if (field != items) {
                    cityInputView?.setInputItems(items)
                    cityInputView?.setInputValues(emptyList())
                }
            }
            // Stored even when empty, so the next non-empty list compares as different and gets
            // applied.
            field = items
        }

    /**
     * The last bound NAME_KANA text row, set in setBase and written by setFurigana.
     */
    private var furiganaView: ApplyAppInputTextView? = null

    /**
     * Rows are added in a fixed order: progress, the optional shop block, the info title, the item
     * rows, then the footer. The position map depends on this order, because it reads the model
     * count right after each item's row is added.
     */
    override fun buildModels(applyAppForm: ApplyAppForm) {
        applyAppProgress {
            id("progress")
            onBind { _, holder, _ ->
                (holder.dataBinding as? ApplyAppProgressBinding)?.let { binding ->
                    binding.setDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context, R.drawable.ic_apply_progress_1
                        )
                    )

                    // Negating the dimension gives negative side margins. For 16 px the row gets
                    // left and right margins of -16, so it extends 16 px past each side of where
                    // it would otherwise sit.
                    val margin =
                        binding.root.resources.getDimensionPixelSize(R.dimen.job_margin_horizontal) * -1
                    binding.root.setMargins(left = margin, right = margin)
                }
            }
        }

        // Only the first item can produce a shop row, and only when its info is Shop. Otherwise
        // nothing is added here, and the loop below still skips index 0.
        applyAppForm.items.firstOrNull()?.let { data ->
            (data.info as? ApplyAppFormItemInfo.Shop)?.let { info ->
                applyAppTitle {
                    id("shop_title")

                    onBind { _, holder, _ ->
                        (holder.dataBinding as? ApplyAppTitleBinding)?.let { binding ->
                            binding.title.setText(R.string.apply_app_shop_title)

                            // The subtitle stays hidden for exactly one shop and shows for zero or
                            // for several.
                            if (info.items.size == 1) {
                                binding.subtitle.visibility = View.GONE
                            } else {
                                binding.subtitle.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                applyAppInputShopView {
                    id(data.id)
                    onBind { _, view, _ ->
                        view.setBase(data) {
                            view.setInputItems(info.items)
                        }
                    }
                }

                // Read after the shop row, so the entry holds the shop row's position, not the
                // title's.
                formIdIndexMap[data.formId] = modelCountBuiltSoFar - 1
            }
        }

        applyAppTitle {
            id("info_title")
            onBind { _, holder, _ ->
                (holder.dataBinding as? ApplyAppTitleBinding)?.title?.setText(R.string.apply_app_info_title)
            }
        }

        applyAppForm.items.forEachIndexed { index, data ->
            // The first item is handled above
            if (index == 0 || !data.info.visible) return@forEachIndexed

            when (val info = data.info) {
                is ApplyAppFormItemInfo.Shop -> {
                    // Only the first item is shown as a shop
                }

                is ApplyAppFormItemInfo.Text -> {
                    // The name input is a person-name text field and feeds
                    // phoneticRetriever.
                    when (data.info.input) {
                        ApplyAppInput.NAME -> {
                            applyAppInputTextView {
                                id(data.id)
                                onBind { _, view, _ ->
                                    view.setBase(data) {
                                        view.formInfo = info
                                        // A fixed person-name input type replaces the
                                        // info.inputType that the other text rows use.
                                        view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                                        view.inputMax = info.maxLength
                                        view.showCount = info.showCount
                                        // hint may be null, and null falls back to the generic
                                        // edit prompt.
                                        view.inputHint =
                                            view.context.getString(info.hint ?: R.string.apply_app_input_prompt_edit)
                                        // Requests phonetic output from the keyboard
                                        view.inputView.privateImeOptions =
                                            "com.google.android.inputmethod.latin.requestPhoneticOutput"
                                        // The same watcher instance is added on every bind.
                                        // onUnbind removes it, so a recycled view stops feeding
                                        // it.
                                        view.inputView.addTextChangedListener(phoneticRetriever)
                                    }
                                }

                                onUnbind { _, view ->
                                    view.inputView.removeTextChangedListener(phoneticRetriever)
                                }
                            }
                        }

                        else -> {
                            applyAppInputTextView {
                                id(data.id)
                                onBind { _, view, _ ->
                                    view.setBase(data) {
                                        view.formInfo = info
                                        // These rows take their input type from the form info.
                                        view.inputType = info.inputType
                                        view.inputMax = info.maxLength
                                        view.showCount = info.showCount
                                        view.inputHint =
                                            view.context.getString(info.hint ?: R.string.apply_app_input_prompt_edit)
                                    }
                                }
                            }
                        }
                    }
                }

                is ApplyAppFormItemInfo.Radio -> {
                    applyAppInputRadioView {
                        id(data.id)

                        onBind { _, view, _ ->
                            view.setBase(data) {
                                view.setInputItems(info.items)
                            }
                        }
                    }
                }

                is ApplyAppFormItemInfo.Checkbox -> {
                    applyAppInputCheckView {
                        id(data.id)

                        onBind { _, view, _ ->
                            view.setBase(data) {
                                view.setInputItems(info.items)
                            }
                        }
                    }
                }

                is ApplyAppFormItemInfo.Select -> {
                    applyAppInputSelectView {
                        id(data.id)

                        onBind { _, view, _ ->
                            view.setBase(data) {
                                view.setInputItems(info.items)
                                // A null hint falls back to the select prompt, not the edit
                                // prompt.
                                view.inputHint = view.context.getString(info.hint ?: R.string.apply_app_input_prompt_select)
                            }
                        }
                    }
                }

                is ApplyAppFormItemInfo.TimeZone -> {
                    applyAppInputTimeZoneView {
                        id(data.id)

                        // There is no block here; these rows only receive the common fields from
                        // setBase.
                        onBind { _, view, _ ->
                            view.setBase(data)
                        }
                    }
                }

                is ApplyAppFormItemInfo.Date -> {
                    applyAppInputBirthdayView {
                        id(data.id)

                        onBind { _, view, _ ->
                            view.setBase(data)
                        }
                    }
                }

                is ApplyAppFormItemInfo.Sex -> {
                    applyAppInputSexView {
                        id(data.id)

                        onBind { _, view, _ ->
                            view.setBase(data)
                        }
                    }
                }
            }

            // Records the position of the row just added for this item.
            formIdIndexMap[data.formId] = modelCountBuiltSoFar - 1
        }

        applyAppFooter {
            id("footer")

            onBind { _, holder, _ ->
                (holder.dataBinding as? ApplyAppFooterBinding)?.let { binding ->
                    binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                        applyAppForm.isSaving = isChecked
                    }
                    binding.checkBox.isChecked = applyAppForm.isSaving
                    acceptButton = binding.button
                    binding.button.setOnClickListener(acceptButtonListener)
                    // Assigning the value to itself runs the setter, which enables or disables the
                    // newly bound button to match the stored state.
                    acceptable = acceptable

                    val context = binding.root.context
                    val textView = binding.applyAppInputAgreement
                    // Each pair is a label phrase from the agreement text and the action for
                    // tapping it. The action finds the hosting fragment from the tapped view and
                    // opens a web view with the titled page.
                    val links = listOf(
                        context.getString(R.string.apply_app_input_agreement_term) to View.OnClickListener { view: View ->
                            val fragment = view.findFragment<Fragment>()
                            val title = context.getString(R.string.info_term_of_service_title)
                            fragment.navigateTo(
                                ApplyAppInputFragmentDirections.actionToWebView(
                                    true, false, "https://jobs.example/app/mainapp/help/rule.html", title
                                )
                            )
                        },
                        context.getString(R.string.apply_app_input_agreement_consent) to View.OnClickListener { view: View ->
                            val fragment = view.findFragment<Fragment>()
                            val title = context.resources.getString(R.string.info_privacy_policy_title)
                            fragment.navigateTo(
                                ApplyAppInputFragmentDirections.actionToWebView(
                                    true, false, "https://jobs.example/app/mainapp/policy/privacy.html", title
                                )
                            )
                        },
                    )

                    // Spans go onto a copy of the text, which is set back on the view at the end.
                    val text = SpannableString(textView.text)
                    links.forEach {
                        val span = FormLinkSpan(it)
                        // Only the first occurrence of each label is linked. A label missing from
                        // the text gives start -1, which setSpan rejects, so every label must
                        // appear in the text.
                        val start = textView.text.toString().indexOf(it.first, 0)
                        val end = start + it.first.length
                        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // Routes taps on the text to its clickable spans; without it the links would
                    // not react.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    // SPANNABLE keeps the spans attached when the text is set.
                    textView.setText(text, TextView.BufferType.SPANNABLE)
                }
            }
        }
    }

    /**
     * Writes into the furigana row once one has been bound; before that it does nothing.
     */
    fun setFurigana(text: String) {
        furiganaView?.setInputValue(text)
    }

    /**
     * Returns null for any form id that no build has recorded, such as an item that has only ever
     * been invisible.
     */
    fun getIndexByFormId(formId: String): Int? {
        return formIdIndexMap[formId]
    }

    /**
     * Shared binding for every input row. It detaches the old listener, runs the row-specific
     * block, notes the furigana and city rows, writes the common fields, and only then attaches a
     * listener tied to this item.
     */
    private fun ApplyAppInputItemView.setBase(data: ApplyAppFormItem, block: () -> Unit = {}) {
        // Cleared first, so values written during the bind don't reach a listener left by the item
        // that used this recycled view before.
        setInputChangeListener(null)

        // The block runs before the common fields, so a row's items are set before its values are.
        block()

        if (data.info.input == ApplyAppInput.NAME_KANA) {
            furiganaView = this as? ApplyAppInputTextView
        }

        if (data.info.input == ApplyAppInput.CITY) {
            cityInputView = this
            // Uses the items from the city row's Select info when it has them, or else the current
            // cityItems. Assigning through the setter may enable, disable or reset the row.
            cityItems = (data.info as? ApplyAppFormItemInfo.Select)?.items ?: cityItems
        } else {
            // Other rows are enabled again because a recycled view may have been the city row and
            // still be disabled.
            isEnabled = true
        }

        setInputId(data.formId)
        setInputTitle(data.info.displayTitle(context))
        setInputRequired(data.info.required)
        setInputValues(data.values)
        setInputError(data.info.errorText)

        setInputChangeListener { inputId, inputValues ->
            FormValueBinder.replaceListContents(data.values, inputValues)
            // The callback gets data.values after replaceListContents has run, not the view's own
            // inputValues list.
            this@ApplyAppInputListController.inputChangeListener.invoke(inputId, data.values)
            if (data.info.input == ApplyAppInput.PREFECTURE) {
                // Only the first chosen value is reported; an empty selection reports nothing.
                inputValues.firstOrNull()?.let { prefecture ->
                    prefectureSelectListener.invoke(prefecture)
                }
            }
            // Fires only when the name row's values end up empty.
            if (data.info.input == ApplyAppInput.NAME && inputValues.isEmpty()) {
                onClearName()
            }
        }
    }
}

// The form item's id names its row (Epoxy id and scroll index).
private val ApplyAppFormItem.id get() = getLabel()
private val ApplyAppFormItem.formId get() = getLabel()
/**
 * These aliases are used by the rows; a null hint is replaced by a default prompt string where it
 * is read.
 */
private val ApplyAppFormItemInfo.Text.maxLength get() = max
private val ApplyAppFormItemInfo.Text.hint get() = hintRes
private val ApplyAppFormItemInfo.Select.hint get() = hintRes

// Setters of the input views' properties, as the rows call them.
private fun ApplyAppInputItemView.setInputChangeListener(listener: ((String, List<String>) -> Unit)?) { inputChangeListener = listener }
private fun ApplyAppInputItemView.setInputId(id: String) { inputId = id }
private fun ApplyAppInputItemView.setInputTitle(title: CharSequence?) { inputTitle = title }
private fun ApplyAppInputItemView.setInputRequired(required: Boolean) { inputRequired = required }
private fun ApplyAppInputItemView.setInputValues(values: List<String>) { inputValues = values }
private fun ApplyAppInputItemView.setInputError(error: String?) { inputError = error }
private fun ApplyAppInputItemView.setInputItems(items: SelectItems) { inputItems = items }

// The rows' views under the names used here.
private val ApplyAppTitleBinding.title get() = furiganaView
private val ApplyAppTitleBinding.subtitle get() = label
private val ApplyAppFooterBinding.applyAppInputAgreement get() = textView
