/*
 * Holds a SessionData provider and a map that starts empty. The constructor only stores the
 * provider; the application context is not kept.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;

import app.data.SessionData;
import app.inject.Provider;

public final class SessionStore {
    public final Provider<SessionData> provider;
    public final HashMap sessions;

    public SessionStore(final Context applicationContext, final Provider<SessionData> provider2) {
        // Raw HashMap with no key or value types, created empty for each store.
        sessions = new HashMap<>();
        provider = provider2;
    }
}
