/*
 * Abstract base holding one TextView tag label as a public final field, with a static inflate()
 * helper for the tag layout and no observable local fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.taltanor.android.baito.Foreign.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TagTextBaseBinding extends ViewDataBinding {

  public final TextView tagText;

  public TagTextBaseBinding(Object bindingComponent, View root, TextView tagText) {
    super(bindingComponent, root, 0);
    this.tagText = tagText;
  }

  /**
   * DataBindingUtil inflates layout_common_tag and returns the binding tied to that layout, typed
   * here as this base; attachToRoot decides whether the new view is added to root.
   */
  public static TagTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_common_tag, root, attachToRoot);
  }
}
