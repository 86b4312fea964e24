/*
 * Reports a press of a message dialog's positive button as a fragment result under the request key
 * from the dialog's arguments.
 */
package jp.taltanor.android.baito.foreign.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final MessageDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String requestKey = fragment.getArgs().getRequestKey();
        Bundle bundle = new Bundle();
        // BUTTON_POSITIVE is the only thing that sets this result apart from the negative
        // listener's. Both share RESULT_BUTTON and the request key, and neither dismisses the
        // dialog itself.
        bundle.putInt("RESULT_BUTTON", DialogInterface.BUTTON_POSITIVE);
        FragmentKt.setFragmentResult(fragment, requestKey, bundle);
    }

    public PositiveClickListener(MessageDialogFragment fragment) {
        this.fragment = fragment;
    }
}
