package app.core;

import app.inject.Memoizer;
import app.lifecycle.ViewModelImpl;
import app.provider.Provider;
import app.scope.ViewModelRegistry;

/**
 * Builds the home components and keeps one memoized view-model registry.
 */
public final class HomeViewModelComponent extends BaseHiltFragmentComponent {
  public final AppComponent component;

  /**
   * Self-reference handed to every HomeComponents it creates.
   */
  public final HomeViewModelComponent self = this;

  public HomeViewModelComponent(AppComponent component) {
    this.component = component;
    // Memoizing the factory means getViewModelRegistry gives back the first ViewModelImpl it made.
    viewModelProvider =
          Memoizer.memoize(new ViewModelFactory<ViewModelRegistry>());
  }

  public Provider<ViewModelRegistry> viewModelProvider;

  @Override
  public ViewModelRegistry getViewModelRegistry() {
    return viewModelProvider.get();
  }

  @Override
  public HomeComponents createHomeComponents() {
    return new HomeComponents(component, self);
  }

  /**
   * Always builds a new ViewModelImpl; the unchecked cast throws at the caller if T is not a
   * matching type.
   */
  public static final class ViewModelFactory<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new ViewModelImpl();
    }
  }
}
