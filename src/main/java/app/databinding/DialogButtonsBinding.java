package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a dialog with a message and positive and negative buttons, plus the included cassette
 * content binding held in cassetteContent.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final AbstractCassetteContentBinding2 cassetteContent;
    public final ConstraintLayout dialogLayout;
    public final TextView messageText;
    public final Button positiveButton;
    public final Button negativeButton;

    public DialogButtonsBinding(Object obj, View view, AbstractCassetteContentBinding2 cassetteContentBinding, ConstraintLayout constraintLayout, TextView textView, Button button, Button button2) {
        // Passes 1 as the last constructor argument, where the other bindings here pass 0 or 7.
        super(obj, view, 1);
        this.cassetteContent = cassetteContentBinding;
        this.dialogLayout = constraintLayout;
        this.messageText = textView;
        this.positiveButton = button;
        this.negativeButton = button2;
    }
}
