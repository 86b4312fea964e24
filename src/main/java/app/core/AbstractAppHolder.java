/*
 * Abstract class with no members that bundles several Hilt entry point and component interfaces,
 * plus ContextProvider, into one type.
 */
package app.core;

import app.hilt.fragment.ContextProvider;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractAppHolder implements DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent,
        GeneratedComponent, ContextProvider {
}
