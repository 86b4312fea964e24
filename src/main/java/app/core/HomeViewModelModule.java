/*
 * ViewModel factory component whose map has one entry, keyed by the HomeScreenViewModel class
 * name. That entry points at a provider that builds a new HomeScreenViewModel, with its own
 * NavEventResolver, on each get(). The assisted map is always empty.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import app.navigation.NavEventResolver;
import dagger.internal.LazyClassKeyMap;
import javax.inject.Provider;
import jp.taltanor.android.baito.foreign.ui.home.HomeScreenViewModel;

public final class HomeViewModelModule extends ViewModelFactoryBase {
    public HomeViewModelModule(AppComponent appComponent, HomeViewModelComponent homeViewModelComponent) {
    }

    public HomeScreenViewModelProvider homeViewModelProvider = new HomeScreenViewModelProvider<>();

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // LazyClassKeyMap takes string keys, so the class is named by its full name rather than
        // referenced directly.
        return LazyClassKeyMap.of(Collections.<String, Provider<ViewModel>>singletonMap("jp.taltanor.android.baito.foreign.ui.home.HomeScreenViewModel", (Provider) homeViewModelProvider));
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    public static final class HomeScreenViewModelProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new HomeScreenViewModel(new NavEventResolver());
        }
    }
}
