package app.core;

import components.ChildComponentBuilder;

/**
 * Holds the app component and the home view-model component that child components are built from.
 */
public final class ComponentBuilder implements ChildComponentBuilder {
    public final AppComponent _appComponent;

    public final HomeViewModelComponent _homeViewModelComponent;

    public ComponentBuilder(AppComponent _appComponent,
                            HomeViewModelComponent _homeViewModelComponent) {
        this._appComponent = _appComponent;
        this._homeViewModelComponent = _homeViewModelComponent;
    }
}
