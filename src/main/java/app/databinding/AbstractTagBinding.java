/*
 * Holds a container, a label and a TagLayout for a labelled tag row; the binding passes zero
 * observable slots and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.component.TagLayout;

public abstract class AbstractTagBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label;

  public final TagLayout tagLayout;

  public AbstractTagBinding(Object component, View view, LinearLayout container, TextView label, TagLayout tagLayout) {
    super(component, view, 0);
    this.container = container;
    this.label = label;
    this.tagLayout = tagLayout;
  }
}
