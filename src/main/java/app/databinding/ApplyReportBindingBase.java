/*
 * Holds the report dialog's views as final fields. The constructor gives the component and root
 * view to ViewDataBinding and stores each argument as received, binding no data and setting no
 * listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for dialog_history_apply_report: the question text, the answer list, the free-text input
 * with its counter and the close button.
 */
public abstract class ApplyReportBindingBase extends ViewDataBinding {
    public final RecyclerView answerList;
    public final ImageButton applyReportCloseButton;
    public final FrameLayout rootFrame;
    public final EditText inputEdit;
    public final TextView countText;
    public final TextView questionText;

    public ApplyReportBindingBase(Object bindingComponent, View view, RecyclerView answerList,
            ImageButton applyReportCloseButton, FrameLayout rootFrame, EditText inputEdit, TextView countText,
            TextView questionText) {
        // There are no observed fields, because all six members are plain views and none is a
        // nested binding, so a subclass has no field changes to handle.
        super(bindingComponent, view, 0);
        this.answerList = answerList;
        this.applyReportCloseButton = applyReportCloseButton;
        this.rootFrame = rootFrame;
        this.inputEdit = inputEdit;
        this.countText = countText;
        this.questionText = questionText;
    }
}
