/*
 * Binds a view model's observed telephone-apply state to a scrolling screen: company name and
 * detail texts, plus visibility flags for their labels, their furigana views and an attention
 * container. Setting the view model, or a change in its LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits under the lock,
 * registers the LiveData observer again and pushes the values to the views. Nine attention views
 * are looked up by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindingAdapter;
import app.jobdetail.ApplyTelState;
import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyTelViewModel;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class ApplyTelBinding3 extends ApplyTelContentBinding {

    /**
     * These ids fill slots 7 to 15. Slots 1 to 6 are views found by their binding tags, and slot 0
     * is the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_tel_attention_title, 7);
        sViewsWithIds.put(R.id.apply_tel_attention_1_icon, 8);
        sViewsWithIds.put(R.id.apply_tel_attention_1, 9);
        sViewsWithIds.put(R.id.apply_tel_attention_2_icon, 10);
        sViewsWithIds.put(R.id.apply_tel_attention_2, 11);
        sViewsWithIds.put(R.id.apply_tel_attention_3_icon, 12);
        sViewsWithIds.put(R.id.apply_tel_attention_3, 13);
        sViewsWithIds.put(R.id.apply_tel_attention_4_icon, 14);
        sViewsWithIds.put(R.id.apply_tel_attention_4, 15);
    }

    public ApplyTelBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen slots, which is the highest index 15 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ApplyTelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (FuriganaView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (FuriganaView) bindings[1]
            );
        // attention views are mapped but not bound
        TextView attention1 = (TextView) bindings[9];
        ImageView attention1Icon = (ImageView) bindings[8];
        TextView attention2 = (TextView) bindings[11];
        ImageView attention2Icon = (ImageView) bindings[10];
        TextView attention3 = (TextView) bindings[13];
        ImageView attention3Icon = (ImageView) bindings[12];
        TextView attention4 = (TextView) bindings[15];
        ImageView attention4Icon = (ImageView) bindings[14];
        FuriganaView attentionTitle = (FuriganaView) bindings[7];
        this.scrollView.setTag(null);
        this.detailLabel.setTag(null);
        this.detailText.setTag(null);
        this.detailFurigana.setTag(null);
        this.attentionContainer.setTag(null);
        this.nameText.setTag(null);
        this.nameFurigana.setTag(null);
        // Stores this binding on the root so DataBindingUtil can get it back from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the rebind-all bit 0x4 so the first pass runs before any view model is set. With a
        // null view model, every visibility flag passed is false and both texts are null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 32 is the view model variable. Any other id returns false so the caller knows the
        // value was not taken.
        if (32 == variableId) {
            setViewModel((ApplyTelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ApplyTelViewModel viewModel) {
        // The field is written outside the lock and bit 0x2 inside it. notifyPropertyChanged(32)
        // then tells this binding's observers that the variable changed.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the telData LiveData registered by updateLiveDataRegistration(0, ...) in the binding pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTelData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTelData(LiveData viewModelTelData, int fieldId) {
        // field id 0 stands for any change of the observed data
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls within mask 7, so the next executeBindings reads the new
                    // value; returning true makes the framework schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ApplyTelViewModel viewModel = this.viewModel;
        boolean viewModelTelDataNameNotEmpty = false;
        boolean viewModelTelDataAttentionNotEmpty = false;
        boolean viewModelTelDataDetailNotEmpty = false;
        String viewModelTelDataName = null;
        String viewModelTelDataDetail = null;

        // Mask 7 covers telData (0x1), viewModel (0x2) and rebind all (0x4), so any dirty bit
        // recomputes every value.
        if ((dirtyFlags & 7L) != 0) {
            androidx.lifecycle.LiveData viewModelTelData = viewModel != null ? viewModel.getTelData() : null;
            // Registers an observer on the current LiveData as local field 0, replacing any
            // earlier registration; passing null when there is no view model removes it.
            updateLiveDataRegistration(0, viewModelTelData);
            // A null LiveData or a null value leaves all three booleans false and both texts null.
            ApplyTelState viewModelTelDataValue = viewModelTelData != null ? (ApplyTelState) viewModelTelData.getValue() : null;
            if (viewModelTelDataValue != null) {
                viewModelTelDataName = viewModelTelDataValue.getCompanyName();
                // Example: a company name of "" gives false, so nameText and nameFurigana receive
                // false and nameText is set to "".
                viewModelTelDataNameNotEmpty = !(viewModelTelDataName == null || viewModelTelDataName.length() == 0);
                String detail = viewModelTelDataValue.getDetail();
                viewModelTelDataDetailNotEmpty = !(detail == null || detail.length() == 0);
                // getAttention() must return a non-null collection here, because isEmpty is called
                // on it directly.
                viewModelTelDataAttentionNotEmpty = !viewModelTelDataValue.getAttention().isEmpty();
                viewModelTelDataDetail = viewModelTelDataValue.getDetail();
            }
        }
        // Same mask as above, so all eight view updates run together whenever anything changed.
        if ((dirtyFlags & 7L) != 0) {
            ViewBindingAdapter.setVisible(this.detailLabel, viewModelTelDataDetailNotEmpty);
            ViewBindingAdapter.setVisible(this.detailText, viewModelTelDataDetailNotEmpty);
            TextViewBindingAdapter.setText(this.detailText, viewModelTelDataDetail);
            ViewBindingAdapter.setVisible(this.detailFurigana, viewModelTelDataDetailNotEmpty);
            ViewBindingAdapter.setVisible(this.attentionContainer, viewModelTelDataAttentionNotEmpty);
            ViewBindingAdapter.setVisible(this.nameText, viewModelTelDataNameNotEmpty);
            TextViewBindingAdapter.setText(this.nameText, viewModelTelDataName);
            ViewBindingAdapter.setVisible(this.nameFurigana, viewModelTelDataNameNotEmpty);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.telData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind all
    flag mapping end*/
    public long mDirtyFlags = -1L;
}
