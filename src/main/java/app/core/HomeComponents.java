package app.core;

/**
 * Pairs the app component with the home view-model component and holds no other state.
 */
public final class HomeComponents {
  public final AppComponent component;

  public final HomeViewModelComponent viewModelComponent;

  public HomeComponents(AppComponent component, HomeViewModelComponent viewModelComponent) {
    this.component = component;
    this.viewModelComponent = viewModelComponent;
  }
}
