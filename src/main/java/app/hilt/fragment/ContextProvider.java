/*
 * Injection entry point: the component fills a HomeFragment's members through inject.
 */
package app.hilt.fragment;

import jp.taltanor.android.baito.foreign.ui.home.HomeFragment;

public interface ContextProvider {
	void inject(HomeFragment injectedFragment);
}
