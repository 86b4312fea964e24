package app.core;

import java.util.Collections;

import app.lifecycle.ViewModelMap;

/**
 * Supplies the view-model map and fragment dependencies for the home screen.
 */
public final class HomeScreenComponent extends BaseHiltComponent {
  public final AppComponent component;

  public final HomeViewModelComponent viewModelComponent;

  /**
   * Self-reference handed to HomeFragmentDependencies.
   */
  public final HomeScreenComponent instance = this;

  public HomeScreenComponent(AppComponent component,
      HomeViewModelComponent viewModelComponent) {
    this.component = component;
    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public ViewModelMap getViewModelMap() {
    // The map holds exactly one view-model key, and a new builder is created on every call.
    return new ViewModelMap(
        Collections.<String>singleton("jp.taltanor.android.baito.foreign.ui.home.HomeScreenViewModel"),
          new ViewModelComponentBuilder(component, viewModelComponent));
  }

  @Override
  public HomeFragmentDependencies fragmentDependencies() {
    // Each call creates a new HomeFragmentDependencies.
    return new HomeFragmentDependencies(component, viewModelComponent, instance);
  }

  @Override
  public void inject() {}
}
