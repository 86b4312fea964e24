/*
 * Base fragment that creates its Hilt component manager lazily and injects the fragment once on
 * attach. Each onAttach overload calls initContext, which wraps the host context and reads the
 * optional DisableFragmentGetContextFix binding. It then injects through ContextProvider, and the
 * attached flag keeps injection to one run. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups from the fragment and its inflated views reach the component.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Set;

import jp.taltanor.android.baito.foreign.ui.home.HomeFragment;

public abstract class ComponentFragment extends Fragment
		implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so that a thread skipping the lock in componentManager sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	public boolean attached;
	public ContextWrapper contextWrapper;
	/**
	 * Decides whether getContext returns null after detachment. It is set in initContext from the
	 * flag binding.
	 */
	public boolean contextFixDisabled;

	public ComponentFragment() {
		componentLock = new Object();
		attached = false;
	}

	public ComponentFragment(int contentLayoutId) {
		super(contentLayoutId);
		componentLock = new Object();
		attached = false;
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked creation. The outer check avoids locking, and the inner one stops two
		// racing threads from each building a manager.
		if (componentManager == null) {
			final Object x = componentLock;
			synchronized (x) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final Context getContext() {
		// If the fragment has no host context and the fix is active, it returns null the way a
		// plain fragment does. Otherwise it returns the wrapper, which may have been built on an
		// earlier attach.
		if (super.getContext() == null) {
			if (!contextFixDisabled) {
				return null;
			}
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so the fragment's Hilt view models are built by the component.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initContext() {
		if (contextWrapper == null) {
			Context baseContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
			// The binding set may hold at most one value. For example, {} leads to disabled = true
			// and {false} to false, while {true, false} has a size of 2 and throws.
			Set<Boolean> flags = EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFix.FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
			int nFlags = flags.size();
			Object[] formatArgs = new Object[0];
			if (!(nFlags <= 1)) {
				String s = "Cannot bind the flag @DisableFragmentGetContextFix more than once.";
				throw new IllegalStateException(String.format(s, formatArgs));
			}
			// An empty set counts as disabled. Otherwise the single bound value decides.
			contextFixDisabled = flags.isEmpty() || flags.iterator().next();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		// Injects only on the first attach, since the component and its members persist across
		// later onAttach calls.
		if (!attached) {
			attached = true;
			((ContextProvider)this.generatedComponent()).inject((HomeFragment)this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater with a component-aware wrapper, so views inflated in this fragment
		// resolve through the fragment component.
		return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean sameContext = true;
		Object context;
		// When a wrapper exists from an earlier attach, it is unwrapped to its Activity. A
		// different activity means the fragment outlived its host, and that case throws.
		if ((context = this.contextWrapper) != null) {
			// unwrap down to the Activity the wrapper was created for
			for (; (context instanceof ContextWrapper) && !(context instanceof Activity); context = (((ContextWrapper)context).getBaseContext())) {}
			sameContext = context == activity ? true : false;
		}
		Object[] formatArgs = new Object[0];
		if (!sameContext) {
			throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
		}
		initContext();
		if (!attached) {
			attached = true;
			((ContextProvider)this.generatedComponent()).inject((HomeFragment)this);
		}
	}
}
