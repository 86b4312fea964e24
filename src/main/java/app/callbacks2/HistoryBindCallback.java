/*
 * Binding callback that passes a history header model, the view argument cast to h_2.a_2 and the
 * index on to onHeaderBound, together with the text captured at construction. Kind 0 goes to the
 * apply-history controller and any other kind to the browse-history controller.
 */
package app.callbacks2;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.h_2;
import com.airbnb.epoxy.p_2;

import app.core.HistoryJobHeaderModel;

import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListController;
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListController;

public final class HistoryBindCallback implements c0_2
{

    // Selects which controller callback the bind is forwarded to.
    public final int kind;
    public final String text;

    public HistoryBindCallback(String text, int kind)
    {
        this.kind = kind;
        this.text = text;
    }

    /**
     * The data argument must be a HistoryJobHeaderModel; any other model type throws
     * ClassCastException.
     */
    @Override
    public final void g(int index, p_2 data, Object view)
    {
        switch (kind) {
        case 0:
            ApplyHistoryListController.onHeaderBound(text, (HistoryJobHeaderModel) data, (h_2.a_2) view, index);
            return;
        default:
            BrowseHistoryListController.onHeaderBound(text, (HistoryJobHeaderModel) data, (h_2.a_2) view, index);
            return;
    }
    }

}
