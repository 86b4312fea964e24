/*
 * Keeps final references to the row's container, furigana and title views. It also has public
 * m-prefixed fields that a subclass fills from setVariable and reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

/**
 * This base class holds the Japanese level row views and its level, label and selection variables.
 */
public abstract class LayoutJapaneseSelectBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final FuriganaView furigana;
    public final TextView title;
    public String mLevel;
    public String mMainLabel;
    public String mSubLabel;
    public Boolean mIsSelected;

    public LayoutJapaneseSelectBinding(View view, TextView title, ConstraintLayout container, Object component, FuriganaView furigana) {
        // Zero observed fields: the m-prefixed values change only by being assigned, as
        // setVariable does, and never through field listeners.
        super(component, view, 0);
        this.container = container;
        this.furigana = furigana;
        this.title = title;
    }

}
