/*
 * Abstract base holding one EditText as a public final field, with no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class SearchConditionBaseBinding extends ViewDataBinding {
  public final EditText conditionEditText;

  public SearchConditionBaseBinding(Object _bindingComponent, View _root,
      EditText conditionEditText) {
    super(_bindingComponent, _root, 0);
    this.conditionEditText = conditionEditText;
  }
}
