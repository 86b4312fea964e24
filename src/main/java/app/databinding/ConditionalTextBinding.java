/*
 * Binds two strings and two Boolean flags, held in superclass fields, to a title view, a content
 * view and a divider view. setVariable stores a value, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed; the
 * rebind-all bit 0x20 is part of every mask.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.taltanor.android.baito.Foreign.R;

public final class ConditionalTextBinding extends TextPairBindingBase {

    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): isVisibleFlag
        flag 3 (0x8L): isEnabledFlag
        flag 4 (0x10L): contentText
        flag 5 (0x20L): rebind all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * The view in slot 3, whose visibility always matches contentView's.
     */
    public final View mboundView3;

    public ConditionalTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No id map is given, so all four slots are filled from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ConditionalTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only the rebind-all bit, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String titleText = mTitleText;
        Boolean isVisibleFlag = mIsVisibleFlag;
        Boolean isEnabledFlag = mIsEnabledFlag;
        String contentText = mContentText;
        float contentAlpha = 0.0F;
        // 0 is View.VISIBLE, and the value stays that way unless the enabled flag unboxes to true.
        int visibility = 0;
        boolean isVisibleFlagBoolean;

        // isVisibleFlag drives the enabled state and alpha of the content
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag gives alpha 0.5 and a
            // disabled content view.
            isVisibleFlagBoolean = ViewDataBinding.safeUnbox(isVisibleFlag);
            if((dirtyFlags & 0x22L) != 0) {
                if(isVisibleFlagBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: true gives alpha 1.0 and an enabled view; false or null gives 0.5 and a
            // disabled view.
            contentAlpha = isVisibleFlagBoolean ? 1.0F : 0.5F;
        }
        else {
            isVisibleFlagBoolean = false;
        }
        // isEnabledFlag set to true hides the divider and the content
        if ((dirtyFlags & 0x28L) != 0) {
            // Also null-safe: an unset isEnabledFlag counts as false, which keeps both views
            // visible.
            boolean isEnabledFlagFalse = !ViewDataBinding.safeUnbox(isEnabledFlag);
            if((dirtyFlags & 0x28L) != 0) {
                if(isEnabledFlagFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (!isEnabledFlagFalse) {
                visibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setVisibility(visibility);
            this.contentView.setVisibility(visibility);
        }
        // 0x21 is the title bit plus rebind all.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // setAlpha exists only from API level 11, hence the guard.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.contentView.setAlpha(contentAlpha);
            }
            this.contentView.setEnabled(isVisibleFlagBoolean);
        }
        // 0x30 is the content text bit plus rebind all.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id stores its value, sets one dirty bit, notifies observers of that id
        // and schedules a pass: 6 is the title, 13 the visible flag, 18 the enabled flag and 7 the
        // content text. Any other id except 28 returns false.
        if (6 == variableId) {
            this.mTitleText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (13 == variableId) {
            this.mIsVisibleFlag = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else if (28 == variableId) {
            // accepted, but not bound in this layout
            String text = (String) variable;
        }
        else if (18 == variableId) {
            this.mIsEnabledFlag = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else if (7 == variableId) {
            this.mContentText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
