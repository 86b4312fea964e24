/*
 * Injects HomeFragment's fields and hands out the view model factory of the screen component this
 * injector was built from.
 */
package app.core;

import app.navigation.NavEventResolver;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.uidata.UiHomeDataFactory;
import jp.taltanor.android.baito.foreign.ui.home.HomeFragment;

public final class HomeFragmentInjector extends AbstractAppHolder {
  public final HomeScreenComponent component;

  public HomeFragmentInjector(HomeScreenComponent component) {
    this.component = component;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new map, through HomeScreenComponent.getHiltInternalFactoryFactory.
    return component.getHiltInternalFactoryFactory();
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Each inject call writes new UiHomeDataFactory and NavEventResolver instances, so no instance
    // is shared between fragments or between repeated injections of one fragment.
    fragment.uiHomeDataFactory =
        new UiHomeDataFactory();
    fragment.transitionResolver =
        new NavEventResolver();
  }
}
