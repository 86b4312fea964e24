package app.core;

import callbacks.SaveStateCallbacks;
import provider.ContextProvider;
import viewmodel.ViewModelOwner;

/**
 * Combines saved state, view model and context access behind one base type.
 */
public abstract class AbstractAppHolder implements SaveStateCallbacks,
        ViewModelOwner, ContextProvider {
}
