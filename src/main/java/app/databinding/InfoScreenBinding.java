/*
 * Binds an information screen: a ScrollView root, a LinearLayout holding two title layouts each
 * followed by four item layouts, and an AppBarLayout holding an included toolbar. There are no
 * variables. invalidateAll sets bit 2048, and on the next executeBindings that bit makes every
 * title and item receive a fixed string from the app resources. Eleven lower bits, 1 to 1024,
 * record changes reported by individual children through onFieldChange. Every pass flushes all
 * eleven child bindings, and hasPendingBindings, invalidateAll and setLifecycleOwner each walk the
 * same eleven children.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class InfoScreenBinding extends AbstractMainScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    public long dirtyFlags;

    static {
        // Slot 1, the LinearLayout, includes ten layouts that fill slots 4 to 13. Title layouts
        // sit at slots 4 and 9, and each is followed by four item layouts (slots 5 to 8 and 10 to
        // 13).
        includes.setIncludes(1, new String[]{"layout_list_first_title", "layout_list_first_item", "layout_list_first_item",
                "layout_list_first_item", "layout_list_first_item", "layout_list_first_title", "layout_list_first_item",
                "layout_list_first_item", "layout_list_first_item", "layout_list_first_item"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.layout_list_first_title, R.layout.layout_list_first_item,
                R.layout.layout_list_first_item, R.layout.layout_list_first_item, R.layout.layout_list_first_item,
                R.layout.layout_list_first_title, R.layout.layout_list_first_item, R.layout.layout_list_first_item,
                R.layout.layout_list_first_item, R.layout.layout_list_first_item});
        // Slot 2, the AppBarLayout, includes the toolbar layout, whose binding goes into slot 3.
        includes.setIncludes(2, new String[]{"common_toolbar"}, new int[]{3}, new int[]{R.layout.common_toolbar});
    }

    public InfoScreenBinding(View view, DataBindingComponent component) {
        // Fourteen slots in total: the root, the two containers, the toolbar and the ten list
        // layouts. The id table is null because no slot is looked up by view id.
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 14, includes, null));
    }

    private InfoScreenBinding(DataBindingComponent component,
                              View view, Object[] views) {
        // The parent takes the toolbar, both title bindings, the eight item bindings and the app
        // bar in its own parameter order, so the slot indices passed here are not sequential.
        super(component, view,
                (ToolbarBindingBase) views[3],
                (FuriganaItemBinding3) views[4],
                (FuriganaItemBinding3) views[9],
                (AbstractListItemBinding) views[11],
                (AbstractListItemBinding) views[6],
                (AbstractListItemBinding) views[5],
                (AbstractListItemBinding) views[8],
                (AbstractListItemBinding) views[7],
                (AbstractListItemBinding) views[12],
                (AbstractListItemBinding) views[10],
                (AppBarLayout) views[2],
                (AbstractListItemBinding) views[13]);
        // Every bit is set until invalidateAll below replaces the value with 2048.
        this.dirtyFlags = -1L;
        // Attach the included bindings to this parent binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        if (this.headerTop != null) {
            setContainedBinding(this.headerTop);
        }
        if (this.headerBottom != null) {
            setContainedBinding(this.headerBottom);
        }
        if (this.itemFirst != null) {
            setContainedBinding(this.itemFirst);
        }
        if (this.itemSecond != null) {
            setContainedBinding(this.itemSecond);
        }
        if (this.itemThird != null) {
            setContainedBinding(this.itemThird);
        }
        if (this.itemFourth != null) {
            setContainedBinding(this.itemFourth);
        }
        if (this.itemFifth != null) {
            setContainedBinding(this.itemFifth);
        }
        if (this.itemSixth != null) {
            setContainedBinding(this.itemSixth);
        }
        if (this.itemSeventh != null) {
            setContainedBinding(this.itemSeventh);
        }
        // The app bar is a plain view here, so only its tag is cleared. It has no binding to
        // register.
        this.appBar.setTag(null);
        if (this.itemEighth != null) {
            setContainedBinding(this.itemEighth);
        }
        ((ScrollView) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are read and cleared together under the lock, so a child change that arrives
        // during this pass sets its bit for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2048 is set only by invalidateAll, so the strings are read from resources on the
        // first pass and after each full invalidate. A lone child change does not rewrite them.
        // For example, if only itemThird changed, dirty is 8, and 8 & 2048 is 0, so no text is
        // set.
        if ((dirty & 2048) != 0) {
            // Strings come from the root view's resources, so they follow the current
            // configuration of that view's context.
            this.headerTop.setText(getRoot().getResources().getString(R.string.info_about_title));
            this.headerBottom.setText(getRoot().getResources().getString(R.string.info_app_info_title));
            this.itemFirst.setText(getRoot().getResources().getString(R.string.info_company));
            this.itemSecond.setText(getRoot().getResources().getString(R.string.info_frequently_asked_questions));
            this.itemThird.setText(getRoot().getResources().getString(R.string.info_news));
            this.itemFourth.setText(getRoot().getResources().getString(R.string.info_notification));
            this.itemFifth.setText(getRoot().getResources().getString(R.string.info_opinion));
            this.itemSixth.setText(getRoot().getResources().getString(R.string.info_privacy_policy_title));
            this.itemSeventh.setText(getRoot().getResources().getString(R.string.info_term_of_service_title));
            this.itemEighth.setText(getRoot().getResources().getString(R.string.info_version));
        }
        // Every child is flushed on each pass, in the same order that hasPendingBindings and
        // invalidateAll use. A child whose own bindings are dirty therefore updates even when this
        // parent holds only that child's change bit.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.headerTop);
        executeBindingsOn(this.itemThird);
        executeBindingsOn(this.itemSecond);
        executeBindingsOn(this.itemFifth);
        executeBindingsOn(this.itemFourth);
        executeBindingsOn(this.headerBottom);
        executeBindingsOn(this.itemSeventh);
        executeBindingsOn(this.itemFirst);
        executeBindingsOn(this.itemSixth);
        executeBindingsOn(this.itemEighth);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any one child counts as pending for the whole screen, because
        // executeBindings flushes every child.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.headerTop.hasPendingBindings()) {
            return true;
        }
        if (this.itemThird.hasPendingBindings()) {
            return true;
        }
        if (this.itemSecond.hasPendingBindings()) {
            return true;
        }
        if (this.itemFifth.hasPendingBindings()) {
            return true;
        }
        if (this.itemFourth.hasPendingBindings()) {
            return true;
        }
        if (this.headerBottom.hasPendingBindings()) {
            return true;
        }
        if (this.itemSeventh.hasPendingBindings()) {
            return true;
        }
        if (this.itemFirst.hasPendingBindings()) {
            return true;
        }
        if (this.itemSixth.hasPendingBindings()) {
            return true;
        }
        if (this.itemEighth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 lies above the eleven child bits, 1 to 1024, so a full refresh can be told
            // apart from child changes in executeBindings.
            this.dirtyFlags = 2048;
        }
        // Each child is invalidated as well, so its own bindings rerun when this parent next
        // executes.
        this.toolbar.invalidateAll();
        this.headerTop.invalidateAll();
        this.itemThird.invalidateAll();
        this.itemSecond.invalidateAll();
        this.itemFifth.invalidateAll();
        this.itemFourth.invalidateAll();
        this.headerBottom.invalidateAll();
        this.itemSeventh.invalidateAll();
        this.itemFirst.invalidateAll();
        this.itemSixth.invalidateAll();
        this.itemEighth.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 10 map to bits 1, 2, 4 and so on up to 1024, in this case order
        // rather than the order the children were declared. For example, local id 3 is itemThird
        // and sets bit 8. Any id above 10 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBottom((FuriganaItemBinding3) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
            case 2:
                return onChangeHeaderTop((FuriganaItemBinding3) object, fieldId);
            case 3:
                return onChangeItemThird((AbstractListItemBinding) object, fieldId);
            case 4:
                return onChangeItemSecond((AbstractListItemBinding) object, fieldId);
            case 5:
                return onChangeItemFifth((AbstractListItemBinding) object, fieldId);
            case 6:
                return onChangeItemFourth((AbstractListItemBinding) object, fieldId);
            case 7:
                return onChangeItemSeventh((AbstractListItemBinding) object, fieldId);
            case 8:
                return onChangeItemFirst((AbstractListItemBinding) object, fieldId);
            case 9:
                return onChangeItemSixth((AbstractListItemBinding) object, fieldId);
            case 10:
                return onChangeItemEighth((AbstractListItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Every child gets the same lifecycle owner as this parent.
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
        this.headerTop.setLifecycleOwner(owner);
        this.itemThird.setLifecycleOwner(owner);
        this.itemSecond.setLifecycleOwner(owner);
        this.itemFifth.setLifecycleOwner(owner);
        this.itemFourth.setLifecycleOwner(owner);
        this.headerBottom.setLifecycleOwner(owner);
        this.itemSeventh.setLifecycleOwner(owner);
        this.itemFirst.setLifecycleOwner(owner);
        this.itemSixth.setLifecycleOwner(owner);
        this.itemEighth.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Each onChange helper below follows the same rule: only fieldId 0 sets the child's bit and
     * returns true. Any other property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeHeaderBottom(FuriganaItemBinding3 furiganaItemBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 belongs to headerBottom. Like the other child bits, it does not match the 2048
            // test, so it alone never rewrites any text.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBindingBase toolbarBindingBase, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeaderTop(FuriganaItemBinding3 furiganaItemBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItemThird(AbstractListItemBinding abstractListItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeItemSecond(AbstractListItemBinding abstractListItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeItemFifth(AbstractListItemBinding abstractListItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeItemFourth(AbstractListItemBinding abstractListItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeItemSeventh(AbstractListItemBinding abstractListItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeItemFirst(AbstractListItemBinding abstractListItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeItemSixth(AbstractListItemBinding abstractListItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeItemEighth(AbstractListItemBinding abstractListItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }
}
