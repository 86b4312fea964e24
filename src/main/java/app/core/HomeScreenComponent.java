/*
 * Serves as the home screen's activity-level Hilt component. It keeps the app and retained
 * components, supplies the view model factory its fragments ask for, and builds
 * HomeFragmentDependencies for them.
 */
package app.core;

import java.util.Collections;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

public final class HomeScreenComponent extends BaseHiltComponent {
  public final AppComponent component;

  public final HomeViewModelComponent viewModelComponent;

  public final HomeScreenComponent instance = this;

  public HomeScreenComponent(AppComponent component,
      HomeViewModelComponent viewModelComponent) {
    this.component = component;
    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The key map holds a single entry, the home view model's class name, and the ComponentBuilder
    // receives both parent components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        LazyClassKeyMap.of(Collections.singletonMap("jp.taltanor.android.baito.foreign.ui.home.HomeScreenViewModel", true)),
          new ComponentBuilder(component, viewModelComponent));
  }

  @Override
  public HomeFragmentDependencies fragmentComponentBuilder() {
    // Passes itself as the screen component that the fragment injector will read from.
    return new HomeFragmentDependencies(component, viewModelComponent, instance);
  }

  @Override
  public void inject() {}
}
