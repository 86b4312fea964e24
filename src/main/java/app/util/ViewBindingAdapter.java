package app.util;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters the binding classes call for view state. A null value counts as false.
 */
public final class ViewBindingAdapter {
    /**
     * Holds only static adapters and is never instantiated.
     */
    private ViewBindingAdapter() {
    }

    /** VISIBLE when true, GONE when false or null. */
    @BindingAdapter("visible")
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * A null value disables the view, the same as false.
     */
    @BindingAdapter("enabled")
    public static void setEnabled(View view, Boolean enabled) {
        view.setEnabled(Boolean.TRUE.equals(enabled));
    }
}
