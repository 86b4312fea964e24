/*
 * Holds a nested toolbar binding and the FragmentContainerView that hosts child fragments, with
 * one observable slot reserved in the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AbstractFragmentBinding extends ViewDataBinding {
  public final ToolbarBindingBase toolbar;

  public final FragmentContainerView fragmentContainer;

  public AbstractFragmentBinding(Object component, View view, ToolbarBindingBase toolbar, FragmentContainerView fragmentContainer) {
    super(component, view, 1);
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
  }
}
