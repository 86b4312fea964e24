/*
 * Declares callbacks for fragment creation and fragment destruction.
 */
package callbacks;

import androidx.fragment.app.z_2;

public interface FragmentListener {
    void onFragmentCreated(z_2 callback);

    void onFragmentDestroyed(z_2 callback);
}
