/*
 * Binds a button inside a LinearLayout; two variables set through setVariable() give its selected
 * state and its click handler. Each variable sets its own bit (0x1 enabled, 0x2 clickHandler) and
 * requests a rebind. executeBindings() takes and clears flags and applies only what changed, and
 * the bit 0x4 set by invalidateAll() forces both updates.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class ToggleButtonBindingImpl extends AbstractButtonBinding {

    public long flags;

    public ToggleButtonBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, null));
    }

    /**
     * No id map is passed, so both slots come from the layout's binding tags: slot 0 is the
     * LinearLayout container and slot 1 is the button.
     */
    private ToggleButtonBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0],
            (Button) bindings[1]);
        flags = -1L;
        container.setTag(null);
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.flags;
            this.flags = 0L;
        }
        Boolean enabled = this.enabled;
        View.OnClickListener clickHandler = this.clickHandler;
        boolean enabledEnabled = false;
        // 0x5 is the enabled bit plus the full bit; safeUnbox turns a null enabled into false.
        long enabled_1 = flags & 0x5L;
        if (enabled_1 != 0) {
            enabledEnabled = safeUnbox(enabled);
        }
        // setVariable(25, h) alone sets 0x2: 0x2 & 0x6 attaches h, while 0x2 & 0x5 is 0, so the
        // selected state is untouched.
        if((flags & 0x6L) != 0) {
            this.button.setOnClickListener(clickHandler);
        }
        if (enabled_1 != 0) {
            // The enabled variable drives setSelected, not setEnabled, and this class never
            // disables the button.
            this.button.setSelected(enabledEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            flags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 17 and 25 set the fields directly here instead of through setters; any other id
        // returns false.
        if (17 == variableId) {
            this.enabled = (Boolean) variable;
            synchronized(this) {
                flags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else if (25 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                flags |= 0x2L;
            }
            notifyPropertyChanged(25);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
