/*
 * Exposes the root constraint layout and the recycler view of a recommendation section so callers
 * can reach them directly; no fields are observed.
 */
package app.databinding;

import android.view.View;

public abstract class RecommendBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecommendBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
