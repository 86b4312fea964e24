package app.core;

import app.lifecycle.ViewModelMap;
import app.navigation.NavEventResolver;
import app.uidata.UiHomeDataFactory;
import jp.taltanor.android.baito.foreign.ui.home.HomeFragment;

/**
 * Fills the HomeFragment fields and passes its view-model map on from the screen component.
 */
public final class HomeFragmentInjector extends AbstractAppHolder {
  public final HomeScreenComponent component;

  public HomeFragmentInjector(HomeScreenComponent component) {
    this.component = component;
  }

  @Override
  public ViewModelMap getFragmentViewModelMap() {
    // Each call builds a new map, through HomeScreenComponent.getViewModelMap.
    return component.getViewModelMap();
  }

  @Override
  public void injectHomeFragment(HomeFragment fragment) {
    // Every injection sets new instances, replacing any factory and resolver the fragment already
    // has.
    fragment.uiHomeDataFactory =
        new UiHomeDataFactory();
    fragment.transitionResolver =
        new NavEventResolver();
  }
}
