/*
 * Turns a click in the sort dialog into a fragment result carrying the sort type at the clicked
 * position.
 */
package jp.taltanor.android.baito.foreign.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import androidx.fragment.app.FragmentKt;

public final class SortClickListener implements DialogInterface.OnClickListener {
    public final SortDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        List sortTypeList = fragment.sortTypeList;
        // which indexes sortTypeList directly, so the list order must match the order of the
        // choices shown. An index past the end throws IndexOutOfBoundsException.
        bundle.putSerializable("RESULT_KEY_SORT_TYPE", (Serializable) sortTypeList.get(which));
        // The request key is fixed here rather than read from arguments, so the receiver must
        // listen on REQUEST_KEY_SORT_TYPE.
        FragmentKt.setFragmentResult(fragment, "REQUEST_KEY_SORT_TYPE", bundle);
    }

    public SortClickListener(SortDialogFragment fragment) {
        this.fragment = fragment;
    }
}
