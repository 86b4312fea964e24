/*
 * Interface with one method that receives the MainApplication instance to initialize.
 */
package app.core;

import jp.taltanor.android.baito.foreign.MainApplication;

public interface AppInitializer {
    void initialize(MainApplication application);
}
