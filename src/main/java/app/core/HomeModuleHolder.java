package app.core;

/**
 * Holds only the app component, set once in the constructor.
 */
public final class HomeModuleHolder {
    public final AppComponent appComponent;

    public HomeModuleHolder(AppComponent component) {
        this.appComponent = component;
    }
}
