package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

/**
 * This base class holds the furigana row views and its text, furigana and enabled variables.
 */
public abstract class FuriganaItemBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final FuriganaView furigana;
    public final TextView title;
    public String mText;
    public String mFurigana;
    public Boolean mEnabled;

    public FuriganaItemBinding(View view, TextView title, ConstraintLayout root, Object component, FuriganaView furigana) {
        // Zero observed fields, so no LiveData is watched.
        super(0, view, component);
        this.root = root;
        this.furigana = furigana;
        this.title = title;
    }

}
