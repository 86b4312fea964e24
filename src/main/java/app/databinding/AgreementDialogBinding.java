package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a dialog with two checkbox rows, each inside its own FrameLayout, plus the title,
 * subtitle and description texts.
 */
public abstract class AgreementDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout container;
    public final CheckBox agreeCheckbox;
    public final FrameLayout agreeContainer;
    public final CheckBox notifyCheckbox;
    public final FrameLayout notifyContainer;
    public final TextView description;

    static {
        // Set once in the static block and never changed afterwards.
        DEFAULT_VALUE = 0;
    }

    /**
     * Each CheckBox comes right before its FrameLayout in the parameter list, so the pairs must
     * keep that order.
     */
    public AgreementDialogBinding(Object obj, View view, TextView textView, TextView textView2, LinearLayout linearLayout, CheckBox checkBox, FrameLayout frameLayout, CheckBox checkBox2, FrameLayout frameLayout2, TextView textView3) {
        super(0, view, obj);
        this.title = textView;
        this.subtitle = textView2;
        this.container = linearLayout;
        this.agreeCheckbox = checkBox;
        this.agreeContainer = frameLayout;
        this.notifyCheckbox = checkBox2;
        this.notifyContainer = frameLayout2;
        this.description = textView3;
    }
}
