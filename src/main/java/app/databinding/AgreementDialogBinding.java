/*
 * Abstract holder of view references that a concrete subclass fills through the constructor. Every
 * field is final, so each view reference is fixed for the life of the binding and callers reach
 * the views without any lookup. Binding logic lives in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a dialog with two checkbox rows, each inside its own FrameLayout, plus the applyAppInputError,
 * applyAppInputRequired and applyAppInputTitle texts.
 */
public abstract class AgreementDialogBinding extends ViewDataBinding {
    /**
     * Set once to 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final TextView applyAppInputError;
    public final TextView applyAppInputRequired;
    public final LinearLayout applyAppInputSexGroup;
    public final CheckBox applyAppInputSexMan;
    public final FrameLayout applyAppInputSexManContainer;
    public final CheckBox applyAppInputSexWoman;
    public final FrameLayout applyAppInputSexWomanContainer;
    public final TextView applyAppInputTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores each view in the same order as the parameters.
     */
    public AgreementDialogBinding(Object obj, View view, TextView textView, TextView textView2, LinearLayout linearLayout, CheckBox checkBox, FrameLayout frameLayout, CheckBox checkBox2, FrameLayout frameLayout2, TextView textView3) {
        // The third ViewDataBinding argument is the count of local fields the base class can
        // observe, so zero means nothing is watched here.
        super(obj, view, 0);
        this.applyAppInputError = textView;
        this.applyAppInputRequired = textView2;
        this.applyAppInputSexGroup = linearLayout;
        this.applyAppInputSexMan = checkBox;
        this.applyAppInputSexManContainer = frameLayout;
        this.applyAppInputSexWoman = checkBox2;
        this.applyAppInputSexWomanContainer = frameLayout2;
        this.applyAppInputTitle = textView3;
    }
}
