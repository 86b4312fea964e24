/*
 * Abstract base holding one TextView as a public final field; the constructor takes the root first
 * and the component last, and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectItemBaseBinding extends ViewDataBinding {

  public final TextView selectItemText;

  public SelectItemBaseBinding(View root, TextView selectItemText, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.selectItemText = selectItemText;
  }
}
