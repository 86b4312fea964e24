/*
 * Runs a questionnaire step by step inside a full-screen dialog that cannot be cancelled. It
 * starts from the navigation argument nextQuestionId and looks up each question by id in the
 * argument's question list. For each question it fades rootFrame to alpha 0 and gives
 * FadeOutListener a block that sets the question text, the close button, the answer rows (built by
 * AnswerListController) and, when questionDiv is 2, a text field with a 100 code-point counter.
 * Answer rows report to the shared view model, which emits ShowNextQuestionOrSendReport.
 * onNavigate records the answer and moves to the next id; when no question matches, the collected
 * answers go back as the "RESULT_REPORT" fragment result.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import app.core.HistoryApplyReportAnswerItemModel
import com.airbnb.epoxy.TypedEpoxyController
import jp.taltanor.android.baito.Foreign.R
import app.databinding.ApplyReportBinding as DialogHistoryApplyReportBinding
import app.databinding.ApplyReportDialogBindingImpl as LayoutHistoryApplyReportAnswerItemBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.ext.observeEvent
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.taltanor.android.baito.foreign.ui.dialog.EditTextTouchListener as TouchListener
import jp.taltanor.android.baito.foreign.ui.dialog.FadeInEndListener as FadeOutListener
import jp.taltanor.android.baito.foreign.ui.dialog.HistoryApplyReportDialogFragmentArgs as HistoryApplyReportArgs

class HistoryApplyReportDialogFragment : DialogFragment(R.layout.dialog_history_apply_report) {
    /**
     * The binding is obtained through viewBinding.
     */
    private val bindingDelegate = viewBinding<DialogHistoryApplyReportBinding>()
    private val binding by bindingDelegate
    private lateinit var answerListController: AnswerListController
    private val viewModel by viewModel<HistoryApplyReportDialogViewModel>()
    private val navArgs by navArgs<HistoryApplyReportArgs>()
    /**
     * Read once from the navigation args; setNextQuestion searches it by questionId.
     */
    private val questionList by lazy { (navArgs.questions) }
    /**
     * Pairs of question content and answer text, in the order they were answered. They are sent as
     * the fragment result and emptied when the view is destroyed.
     */
    private val answers = ArrayList<Pair<String,String?>>()
    /**
     * Lazy because resources need the fragment to be attached. It is the platform short animation
     * time in milliseconds.
     */
    private val animationDuration by lazy { resources.getInteger(android.R.integer.config_shortAnimTime) }
    val animationDurationLazy = lazy { animationDuration.toLong() }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the answers are emptied here. A recreated view
        // then starts with an empty list.
        answers.clear()
    }

    override fun onStart() {
        super.onStart()
        // Stretching the window to MATCH_PARENT and clearing its background means only the
        // layout's own drawing is visible.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches do not dismiss the dialog. Only the close button or the
        // end of the flow does.
        isCancelable = false
        viewModel.navigation.observeEvent(viewLifecycleOwner, ::onNavigate)

        AnswerListController(viewModel,viewLifecycleOwner,requireContext()).also {
            answerListController = it
            binding.answerList.adapter = it.adapter
            // Without an item animator, the rows change without RecyclerView animations when
            // setData swaps in a new question.
            binding.answerList.itemAnimator = null
        }

        binding.countText.text = requireContext().getString(R.string.apply_report_text_count, inputCodePointCount(), 100)

        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.countText.text = requireContext().getString(R.string.apply_report_text_count, inputCodePointCount(), 100)
                viewModel.inputCount.value = inputCodePointCount()
                // The limit is only shown, never enforced. For example, 101 code points give the
                // error border and pink counter text, but the text is still accepted and stored.
                if(inputCodePointCount() > 100){
                    binding.inputEdit.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_apply_input_border_error)
                    binding.countText.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_pink))
                }else{
                    binding.inputEdit.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_apply_input_border)
                    binding.countText.setTextColor(ContextCompat.getColor(requireContext(), R.color.tertiary_black))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The view model keeps the full text, and it comes back as inputText in the
                // navigation event.
                viewModel.inputText.value = s.toString()
            }
        })

        binding.applyReportCloseButton.setOnClickListener {
            dismiss()
        }

        binding.inputEdit.apply {
            setOnTouchListener(TouchListener(this))
        }

        setNextQuestion(navArgs.nextQuestionId)
    }

    // Counts code points so that surrogate pairs count as one character
    private fun inputCodePointCount(): Int{
        val s = binding.inputEdit.text.toString()
        // A character outside the Basic Multilingual Plane has String length 2 but counts here as
        // 1.
        return s.codePointCount(0,s.length)
    }

    private fun setNextQuestion(nextQuestionId: String?) {
        // A null id, an empty id or an id that matches no question all give null, which ends the
        // flow. If several questions share an id, the first one is used.
        val question = nextQuestionId?.takeIf {it.isNotEmpty()}?.let { nextId -> questionList.firstOrNull() { it.questionId == nextId } }
        if(question != null){
            binding.rootFrame.animate()
                .alpha(0f)
                .setDuration(animationDuration.toLong())
                .setListener(FadeOutListener(
                    {
                        // questionDiv 2 shows the text field and counter; any other value removes
                        // them from the layout.
                        if(question.questionDiv == 2){
                            binding.inputEdit.visibility = View.VISIBLE
                            binding.countText.visibility = View.VISIBLE
                        }else{
                            binding.inputEdit.visibility = View.GONE
                            binding.countText.visibility = View.GONE
                        }
                        binding.questionText.text = question.questionContent
                        // When the question is not closable, the button is INVISIBLE, so it keeps
                        // its space but cannot be seen.
                        binding.applyReportCloseButton.visibility = if(!question.closable){
                            View.INVISIBLE
                        }else{
                            View.VISIBLE
                        }
                        // Passing the question to setData rebuilds the answer rows.
                        answerListController.setData(question)

                    },
                    binding.rootFrame,
                    this
                ))
        }else {
            // No further question: hand the collected answers back and close
            setFragmentResult("RESULT_REPORT", bundleOf(
                "RESULT_KEY_ANSWER" to answers,
            ))
            dismiss()
        }
    }

    /**
     * Called for each event from the view model's navigation stream, observed with the view's
     * lifecycle.
     */
    private fun onNavigate(nav: HistoryApplyReportDialogViewModel.UiEvent){
        when (nav) {
            is HistoryApplyReportDialogViewModel.UiEvent.ShowNextQuestionOrSendReport -> {
                val question = nav.question
                val nextQuestionIdAns = nav.answer.nextQuestionId
                // The answer is saved only when it names a next question. An answer whose
                // nextQuestionId is null is not stored, and setNextQuestion(null) then sends the
                // result.
                if (nextQuestionIdAns != null) {
                    if(question.questionDiv == 2){
                        // For questionDiv 2, the typed text is saved in place of the answer's
                        // content, and a null text is saved as "".
                        answers.add(Pair(question.questionContent,nav.inputText ?: ""))
                    }else {
                        answers.add(Pair(question.questionContent, nav.answer.answerContent))
                    }
                }
                setNextQuestion(nav.answer.nextQuestionId)
            }
        }
    }

    companion object

    /**
     * Builds one row model for each answer of the current question. Each row's binding gets the
     * shared view model, so taps go back to it.
     */
    class AnswerListController(
        private val viewModel: HistoryApplyReportDialogViewModel,
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context
    ) : TypedEpoxyController<ApplyReportQuestion>() {

        override fun buildModels(question: ApplyReportQuestion) {
            val questionDiv = question.questionDiv
            question.answerList.forEach { item ->
                HistoryApplyReportAnswerItemModel().apply {
                    // Row ids come from the item's string form.
                    id(item.toString())
                    onBind { _, holder, _ ->
                        (holder.dataBinding as LayoutHistoryApplyReportAnswerItemBinding).apply {
                            // The lifecycle owner lets the binding's observable expressions update
                            // while the view is alive.
                            lifecycleOwner = this@AnswerListController.lifecycleOwner
                            setViewModel(this@AnswerListController.viewModel)
                            setAnswer(item)
                            setQuestion(question)
                            button.apply {
                                // For questionDiv 2, the answer buttons are given the blue square
                                // background and white text.
                                if(questionDiv == 2){
                                    background = ContextCompat.getDrawable(this@AnswerListController.context, R.drawable.bg_button_blue_square)
                                    setTextColor(ContextCompat.getColor(this@AnswerListController.context, R.color.base_white))
                                }
                            }
                            // Applies the pending binding values at once, so the row shows the new
                            // answer before it is drawn and not on the next frame.
                            executePendingBindings()
                        }
                    }
                }.also { add(it) }
            }
        }
    }
}
