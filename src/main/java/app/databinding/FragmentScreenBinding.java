/*
 * Base binding for one screen layout. It holds a title, subtitle and footer TextView, an action
 * Button and a FragmentContainerView, and observes no local fields. Subclasses pass the views to
 * the constructor in the order title, container, subtitle, button, footer.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentScreenBinding extends ViewDataBinding {
    public final Button actionButton;
    public final FragmentContainerView fragmentContainer;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    public FragmentScreenBinding(Object obj, View view, TextView textView, FragmentContainerView fragmentContainerView,
                                 TextView textView2, Button button, TextView textView3) {
        super(obj, view, 0);
        this.titleText = textView;
        this.fragmentContainer = fragmentContainerView;
        this.subtitleText = textView2;
        this.actionButton = button;
        this.footerText = textView3;
    }
}
