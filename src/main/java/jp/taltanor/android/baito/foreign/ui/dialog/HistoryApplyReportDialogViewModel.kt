/*
 * Holds the report dialog's text-entry state and turns answer taps into UI events. The character
 * count drives the over-limit flag, which also serves as isSending. Each tap publishes the chosen
 * question, answer and current text through events, which the screen observes as navigation.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import jp.taltanor.android.baito.foreign.common.Event
import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion

class HistoryApplyReportDialogViewModel : ViewModel() {
    /**
     * 入力中のテキストの文字数
     */
    val inputLength = MutableLiveData(0)

    /**
     * 入力中のテキストが100文字を超えているかどうか
     */
    val isOverText: LiveData<Boolean> = inputLength.map {
        // Strictly greater than: a count of 100 gives false, and 101 gives true.
        it > 100
    }

    sealed class UiEvent {
        data class ShowNextQuestionOrSendReport(
            val applyReportAnswer: ApplyReportAnswer,
            val applyReportQuestion: ApplyReportQuestion,
            val inputText: String?
        ) : UiEvent() {
            val question: ApplyReportQuestion get() = applyReportQuestion
            val answer: ApplyReportAnswer get() = applyReportAnswer
        }
    }

    val events = MutableLiveData<Event<UiEvent>>()
    val navigation: LiveData<Event<UiEvent>> get() = events

    /**
     * 回答ボタンのタップ: 回答と入力中のテキストを画面へ渡す
     */
    fun onAnswerClick(question: ApplyReportQuestion, answer: ApplyReportAnswer) {
        // The text is sampled at tap time and is null if textInput was never set; assigning value
        // requires the main thread.
        events.value = Event(UiEvent.ShowNextQuestionOrSendReport(answer, question, textInput.value))
    }

    /** The answer buttons are disabled while the typed text is over the limit. */
    val isSending: LiveData<Boolean> get() = isOverText

    companion object {

    }

    val textInput = MutableLiveData<String>()

    /**
     * テキストの入力状態
     */
    val text = textInput
    /**
     * text, inputText and inputCount are the same objects as textInput and inputLength, so a write
     * through any name is seen through all of them.
     */
    val inputText: MutableLiveData<String> get() = textInput
    val inputCount: MutableLiveData<Int> get() = inputLength
}
