/*
 * Declares the bindable state of a report dialog: a fixed button plus a view model, an answer and
 * a question as variables. The abstract setters leave it to subclasses to store each value and
 * decide when a rebind is requested.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer;
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion;
import jp.taltanor.android.baito.foreign.ui.dialog.HistoryApplyReportDialogViewModel;

public abstract class AbstractApplyReportDialogBinding extends ViewDataBinding {
  public final Button button;

  public HistoryApplyReportDialogViewModel viewModel;

  public ApplyReportAnswer answer;

  public ApplyReportQuestion question;

  public AbstractApplyReportDialogBinding(Object component, View view, Button button) {
    // The last argument is the number of observable slots.
    super(component, view, 1);
    this.button = button;
  }

  public abstract void setAnswer(ApplyReportAnswer answer);

  public abstract void setQuestion(ApplyReportQuestion question);

  public abstract void setViewModel(HistoryApplyReportDialogViewModel viewModel);
}
