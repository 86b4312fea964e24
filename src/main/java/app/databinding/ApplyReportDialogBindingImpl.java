/*
 * Binds one answer button of the apply-report dialog. The answer supplies the label, the view
 * model's isSending LiveData sets whether the button is enabled, and _internalCallbackOnClick
 * passes the question and answer back to the view model. Setters and the LiveData observer only OR
 * dirty bits into flags and request a rebind. executeBindings() then takes and clears those bits
 * under the lock and updates only the parts whose masks match. Bit 0x10 marks a full rebind and is
 * in every mask, and the click listener is attached only when that bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer;
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion;
import jp.taltanor.android.baito.foreign.ui.dialog.HistoryApplyReportDialogViewModel;

public final class ApplyReportDialogBindingImpl extends AbstractApplyReportDialogBinding implements ClickCallback.Listener {

    /**
     * Dirty bits are 0x1 for an isSending change, 0x2 for the answer, 0x4 for the question, 0x8
     * for the view model and 0x10 for a full rebind; they are read and written under the instance
     * lock.
     */
    public long flags;
    public final ClickCallback clickListener;

    public ApplyReportDialogBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings maps a single slot, so the Button at index 0 is both the root view and the
        // bound button.
        super(bindingComponent, view, (Button) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // All dirty bits are set so that the first executeBindings() pass writes every binding.
        flags = -1L;
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once with this binding as its listener, and attached to the button only in a
        // full-rebind pass.
        clickListener = new ClickCallback(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.flags;
            this.flags = 0L;
        }
        // Variables are read after flags is taken and cleared, so a setter that runs during the
        // pass leaves its bit set for the next pass.
        ApplyReportAnswer answer = this.answer;
        HistoryApplyReportDialogViewModel viewModel = this.viewModel;
        String answerContentAnswer = null;
        Boolean viewModelIsSendingValue = null;
        // 0x12 is the answer bit plus the full bit. After setAnswer() alone flags is 0x2: 0x2 &
        // 0x12 is nonzero, so the label is updated, while 0x2 & 0x19 is 0, so the enabled state is
        // left alone.
        long applyReportAnswer = flags & 0x12;
        if (applyReportAnswer != 0) {
            if (answer != null) {
                answerContentAnswer = answer.getAnswerContent();
            }
        }
        boolean b = false;
        boolean viewModelIsSendingUnboxed = false;
        // 0x19 joins the isSending-change, view-model and full bits, so the enabled state is
        // recomputed when any one of them is set.
        long question = flags & 0x19;
        if (question != 0) {
            androidx.lifecycle.LiveData viewModelIsSending = null;
            if (viewModel != null) {
                viewModelIsSending = viewModel.isSending();
            }
            // Observes the current LiveData as local field 0, and its changes come back through
            // onFieldChange() with that id.
            updateLiveDataRegistration(0, viewModelIsSending);
            viewModelIsSendingValue = viewModelIsSending != null ? (Boolean) viewModelIsSending.getValue() : null;
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData leaves the button enabled.
            viewModelIsSendingUnboxed = safeUnbox(viewModelIsSendingValue);
            b = safeUnbox(!viewModelIsSendingUnboxed);
        }
        if (question != 0) {
            button.setEnabled(b);
        }
        if (applyReportAnswer != 0) {
            TextViewBindingAdapter.setText(button, answerContentAnswer);
        }
        if((flags & 0x10) != 0) {
            // bind listener
            button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(View view) {
        // The answer button reports the chosen answer of its question to the view model.
        HistoryApplyReportDialogViewModel viewModel = this.viewModel;
        // Without a view model the click does nothing.
        if (viewModel != null) {
            viewModel.onAnswerClick(this.question, this.answer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit. executeBindings() checks it so that the click listener is set.
            flags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSending((LiveData) observable, index);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty, and it sets bit 0x1 so that executeBindings() re-reads isSending.
     */
    private boolean onChangeViewModelIsSending(LiveData ViewModelIsSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                flags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 2 and 32 are the answer, the question and the view model; any other id returns
        // false, so the caller knows it was not handled.
        if (1 == variableId) {
            setAnswer((ApplyReportAnswer) variable);
        }
        else if (2 == variableId) {
            setQuestion((ApplyReportQuestion) variable);
        }
        else if (32 == variableId) {
            setViewModel((HistoryApplyReportDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAnswer(ApplyReportAnswer Answer) {
        this.answer = Answer;
        synchronized(this) {
            flags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setQuestion(ApplyReportQuestion Question) {
        // Bit 0x4 is never tested in executeBindings(), so setting the question only marks the binding dirty.
        this.question = Question;
        synchronized(this) {
            flags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(HistoryApplyReportDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            flags |= 0x8L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

}
