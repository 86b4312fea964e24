/*
 * Handles a click in an item-selection dialog. The clicked position is mapped to the key at that
 * position in the SelectItems key set. That key is posted as a fragment result under the request
 * key from the fragment's arguments, and the dialog is then dismissed.
 */
package jp.taltanor.android.baito.foreign.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

import jp.taltanor.android.baito.foreign.model.SelectItems;

import androidx.fragment.app.FragmentKt;
import kotlin.collections.CollectionsKt;

public final class ItemSelectClickListener implements DialogInterface.OnClickListener {
    public final ItemSelectDialogFragment fragment;
    public final SelectItems items;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        // Keys are taken in the key set's iteration order, and which counts in that order. For
        // example, which 2 picks the third key.
        Iterable keys = items.keySet();
        Object item;
        // A List allows direct indexed lookup. getOrNull returns null for a negative or too-large
        // position instead of throwing, matching the manual walk below.
        if (keys instanceof List) {
            item = CollectionsKt.getOrNull((List) keys, which);
        } else {
            // Key at the clicked position, or null when the position is out of range
            item = null;
            if (which >= 0) {
                Iterator iterator = keys.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    if (which == index) {
                        item = key;
                        break;
                    }
                    index++;
                }
            }
        }
        // The key is stored as a String. A click that matched no position stores null.
        bundle.putString("RESULT_KEY_ITEM", (String) item);
        FragmentKt.setFragmentResult(fragment, fragment.getArgs().getRequestKey(), bundle);
        // Dismissal follows posting the result, so every click closes the dialog, including one
        // that produced null.
        fragment.dismiss();
    }

    public ItemSelectClickListener(ItemSelectDialogFragment fragment, SelectItems items) {
        this.fragment = fragment;
        this.items = items;
    }
}
