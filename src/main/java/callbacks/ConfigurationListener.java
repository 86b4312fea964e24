/*
 * Declares registration of a configuration listener and a pre-attach fragment hook.
 */
package callbacks;

import android.content.res.Configuration;

import androidx.fragment.app.y_2;

public interface ConfigurationListener {
    void addConfigurationListener(b3.a_2<Configuration> listener);

    void onFragmentPreAttached(y_2 callback);
}
