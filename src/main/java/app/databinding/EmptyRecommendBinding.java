/*
 * Binds an empty-result view made of a description text, a button label and an included
 * recommendation block whose visibility follows expanded. Each setter ORs its own bit into flags
 * (0x2 expanded, 0x4 title, 0x8 message) and requests a rebind. executeBindings() takes and clears
 * flags, updates the views whose masks match and then runs the included binding's pending bindings
 * on every pass. invalidateAll() sets the full bit 0x10, which every mask includes, and also
 * invalidates the included binding; hasPendingBindings() reports the included binding's pending
 * work as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindingAdapter;
import jp.taltanor.android.baito.Foreign.R;

public final class EmptyRecommendBinding extends AbstractCassetteContentBinding {

    /**
     * Slot 1, the content layout, contains the layout_common_recommend include, and its binding
     * goes in slot 4 of six.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"layout_common_recommend"}, new int[] {4}, new int[] {R.layout.layout_common_recommend});
        sViewsWithIds = new SparseIntArray();
        // The empty image gets slot 5 so that mapping finds it, but it is not passed to the base
        // class.
        sViewsWithIds.put(R.id.common_error_empty_image, 5);
    }
    public long flags;

    public EmptyRecommendBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private EmptyRecommendBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are 0 the root ScrollView, 1 the content layout, 2 the description, 3 the button
        // and 4 the included recommendation.
        super(bindingComponent, view, (ConstraintLayout) bindings[1],
            (TextView) bindings[2],
            (RecommendBinding) bindings[4],
            (Button) bindings[3]);
        flags = -1L;
        contentLayout.setTag(null);
        descriptionText.setTag(null);
        { ViewDataBinding boundView = this.commonRecommend;
        // The included binding is attached to this one only if mapping produced it.
        if (boundView != null) {
            setContainedBinding(boundView);
        } }
        button.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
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
        Boolean expanded = this.expanded;
        String title = this.title;
        String message = this.message;
        // Despite its name, title_1 masks the message bit 0x8 together with the full bit.
        // setMessage() alone sets 0x8: 0x8 & 0x18 updates the description, while 0x8 & 0x14 and
        // 0x8 & 0x12 are 0.
        long expanded_1 = flags & 0x12L;
        long title_1 = flags & 0x18L;
        if ((flags & 0x14L) != 0) {
            // The title is the button label (e.g. search_result_none_button).
            TextViewBindingAdapter.setText(this.button, title);
        }
        if (expanded_1 != 0) {
            ViewBindingAdapter.setVisible(this.commonRecommend.getRoot(), expanded);
        }
        if (title_1 != 0) {
            // Bit 0x8 is message, the description text (e.g. search_result_none_text).
            TextViewBindingAdapter.setText(this.descriptionText, message);
        }
        // Runs after this binding's own updates, on every pass, whatever bits are set.
        executeBindingsOn(this.commonRecommend);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        if (commonRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.flags = 16;
        }
        commonRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        switch (localFieldId) {
        case 0:
            return onChangeCommonRecommend((RecommendBinding) observable, index);
        }
        return false;
    }
    private boolean onChangeCommonRecommend(RecommendBinding CommonRecommend, int fieldId) {
        // No mask in executeBindings() contains bit 0x1, so a change here only causes a pass that
        // runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                this.flags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16, 23 and 3 select expanded, title and message; any other id returns false.
        if (16 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (23 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            flags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public final void setMessage(String Message) {
        this.message = Message;
        synchronized(this) {
            flags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            flags |= 0x4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

}
