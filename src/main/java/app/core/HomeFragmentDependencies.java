package app.core;

/**
 * Holds only the screen component; the other two constructor arguments are not stored.
 */
public final class HomeFragmentDependencies {
  public final HomeScreenComponent component;

  public HomeFragmentDependencies(AppComponent appComponent,
      HomeViewModelComponent viewModelComponent, HomeScreenComponent component) {
    this.component = component;
  }
}
