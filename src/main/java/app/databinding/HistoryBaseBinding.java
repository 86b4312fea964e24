/*
 * Abstract base for a screen that keeps a ConstraintLayout list container and four child bindings,
 * typed RecommendBinding, ButtonBindingBase, BaseEmptyBinding and ConstraintBinding, as public
 * final fields. Its constructor stores the arguments unchanged, taking them in a different order
 * from the field declarations.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryBaseBinding extends ViewDataBinding {

  public final ButtonBindingBase errorNetworkLayout;

  public final BaseEmptyBinding errorEmptyLayout;

  public final ConstraintLayout historyListContainer;

  public final RecommendBinding loadingLayout;

  public final ConstraintBinding refreshLayout;

  public HistoryBaseBinding(Object bindingComponent, View root,
      RecommendBinding loadingLayout, ConstraintLayout historyListContainer,
      ButtonBindingBase errorNetworkLayout, BaseEmptyBinding errorEmptyLayout,
      ConstraintBinding refreshLayout) {
    // Asks ViewDataBinding for four observable local field slots.
    super(bindingComponent, root, 4);
    this.loadingLayout = loadingLayout;
    this.historyListContainer = historyListContainer;
    this.errorNetworkLayout = errorNetworkLayout;
    this.errorEmptyLayout = errorEmptyLayout;
    this.refreshLayout = refreshLayout;
  }
}
