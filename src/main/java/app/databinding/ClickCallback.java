package app.databinding;

import android.view.View;

/**
 * Click listener a binding sets on its views; the click goes back to the binding, which calls the
 * handler its layout names with the current variables.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener listener;

    /**
     * The listener is not checked for null, so a null listener makes every click throw
     * NullPointerException.
     */
    public ClickCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(view);
    }

    public interface Listener {
        void _internalCallbackOnClick(View view);
    }
}
