/*
 * Builds the home screen binding from a layout of 64 mapped slots: slot 0 is the root, slot 1 a
 * tagged ConstraintLayout, slots 2 to 5 four included layouts and slots 6 to 63 views found by id.
 * Only the root and the four includes are handed to the base class; the id-mapped views are cast
 * and then dropped. Without variables, executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner mostly forward to the four included bindings, while onFieldChange records
 * which include reported a change by setting one dirty bit per include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;
import jp.taltanor.android.baito.foreign.ui.home.AutoScrollingTextView;

public final  class HomeFragmentBindingImpl extends HistoryBaseBinding  {


    /**
     * Describes which layouts are included inside which parent slot, so that mapBindings can
     * create their bindings.
     */
    public static final  ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array and is filled in the static block below.
     */
    public static final  SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // The size 64 matches the slot count given to mapBindings in the public constructor; both
        // must grow if a slot above 63 is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);

        // The one layout included under root slot 0 is stored in slot 5, which the constructor
        // casts to BaseEmptyBinding.
        sIncludes.setIncludes(0, new String[]{"layout_common_loading"}, new int[]{5}, new int[]{R.layout.layout_common_loading});
        // Three layouts are included under slot 1 and stored in slots 2, 3 and 4. The constructor
        // casts these to ConstraintBinding, RecommendBinding and ButtonBindingBase, so this order and
        // the casts must change together.
        sIncludes.setIncludes(1, new String[]{"layout_seasonal_banner", "layout_common_recommend", "layout_common_error_network"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_seasonal_banner,
                        R.layout.layout_common_recommend, R.layout.layout_common_error_network});
        sViewsWithIds = new SparseIntArray();

        // The search refresh layout takes slot 6, the first slot after the root, the tagged
        // container and the four includes.
        sViewsWithIds.put(R.id.search_refresh, 6);

        sViewsWithIds.put(R.id.home_scrollview, 7);

        sViewsWithIds.put(R.id.background_home_top, 8);

        sViewsWithIds.put(R.id.background_home_spacer, 9);

        sViewsWithIds.put(R.id.home_header, 10);

        sViewsWithIds.put(R.id.area_select, 11);

        sViewsWithIds.put(R.id.ic_header_map, 12);

        sViewsWithIds.put(R.id.header_area_text, 13);

        sViewsWithIds.put(R.id.taltanor_baito_logo, 14);

        sViewsWithIds.put(R.id.ic_header_info, 15);

        sViewsWithIds.put(R.id.home_news_contents, 16);

        sViewsWithIds.put(R.id.home_news_icon, 17);

        sViewsWithIds.put(R.id.home_news_text, 18);

        sViewsWithIds.put(R.id.home_search_bar, 19);

        sViewsWithIds.put(R.id.search_bar_edit_text, 20);

        sViewsWithIds.put(R.id.search_bar_hint_text, 21);

        sViewsWithIds.put(R.id.search_location_button, 22);

        sViewsWithIds.put(R.id.search_location_button_icon, 23);

        sViewsWithIds.put(R.id.search_location_title, 24);

        sViewsWithIds.put(R.id.search_location_sub_title, 25);

        sViewsWithIds.put(R.id.search_train_button, 26);

        sViewsWithIds.put(R.id.search_train_button_icon, 27);

        sViewsWithIds.put(R.id.search_train_title, 28);

        sViewsWithIds.put(R.id.search_train_sub_title, 29);

        sViewsWithIds.put(R.id.search_japanese_level_button, 30);

        sViewsWithIds.put(R.id.search_language_button_icon, 31);

        sViewsWithIds.put(R.id.search_language_title, 32);

        sViewsWithIds.put(R.id.search_language_sub_title, 33);

        sViewsWithIds.put(R.id.home_search_condition, 34);

        sViewsWithIds.put(R.id.home_search_condition_title, 35);

        sViewsWithIds.put(R.id.ic_search_condition_tolink, 36);

        sViewsWithIds.put(R.id.home_search_condition_list, 37);

        sViewsWithIds.put(R.id.home_search_condition_count, 38);

        sViewsWithIds.put(R.id.home_search_condition_recycler_view, 39);

        sViewsWithIds.put(R.id.search_condition_none_title, 40);

        sViewsWithIds.put(R.id.image_none_search_condition, 41);

        sViewsWithIds.put(R.id.ic_save_condition, 42);

        sViewsWithIds.put(R.id.bubble_search_condition, 43);

        sViewsWithIds.put(R.id.search_condition_bubble_text, 44);

        sViewsWithIds.put(R.id.home_search_history_background, 45);

        sViewsWithIds.put(R.id.search_history_top_divider, 46);

        sViewsWithIds.put(R.id.home_search_history_title, 47);

        sViewsWithIds.put(R.id.home_search_history_recycler_view, 48);

        sViewsWithIds.put(R.id.search_history_bottom_divider, 49);

        sViewsWithIds.put(R.id.search_history_next_item_divider, 50);

        sViewsWithIds.put(R.id.popular_brand_background, 51);

        sViewsWithIds.put(R.id.popular_brand_title, 52);

        sViewsWithIds.put(R.id.popular_brand_recycler_view, 53);

        sViewsWithIds.put(R.id.recommend_info_background, 54);

        sViewsWithIds.put(R.id.recommend_info_title, 55);

        sViewsWithIds.put(R.id.recommend_info_recycler_view, 56);

        // The two guidelines in slots 57 and 58 and the four groups in slots 59 to 62 are cast to
        // Guideline and Group in the constructor.
        sViewsWithIds.put(R.id.home_guideline_left, 57);

        sViewsWithIds.put(R.id.home_guideline_right, 58);

        sViewsWithIds.put(R.id.search_history_group, 59);

        sViewsWithIds.put(R.id.popular_brand_group, 60);

        sViewsWithIds.put(R.id.recommend_info_group, 61);

        sViewsWithIds.put(R.id.seasonal_banner_group, 62);

        // debug_fragment_container takes slot 63, the last slot, so the array holds 64 entries.
        sViewsWithIds.put(R.id.debug_fragment_container, 63);

    }


    public HomeFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        // mapBindings walks the root's view tree and fills the 64-entry array, using sIncludes for
        // the included layouts and sViewsWithIds for views with ids.
        this(root, component, ViewDataBinding.mapBindings(component, root, 64, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slots 3, 0, 4, 5 and 2 are passed in the order the base constructor expects, cast as
        // RecommendBinding, ConstraintLayout, ButtonBindingBase, BaseEmptyBinding and
        // ConstraintBinding.
        super(component, root, (RecommendBinding) bindings[3], (ConstraintLayout) bindings[0],
                (ButtonBindingBase) bindings[4], (BaseEmptyBinding) bindings[5], (ConstraintBinding) bindings[2]);

        // Type checks for the mapped views that this binding does not keep
        LinearLayout areaSelect = (LinearLayout) bindings[11];
        Space backgroundHomeSpacer = (Space) bindings[9];
        View backgroundHomeTop = (View) bindings[8];
        ImageView bubbleSearchCondition = (ImageView) bindings[43];
        FrameLayout debugFragmentContainer = (FrameLayout) bindings[63];
        TextView headerAreaText = (TextView) bindings[13];
        Guideline homeGuidelineLeft = (Guideline) bindings[57];
        Guideline homeGuidelineRight = (Guideline) bindings[58];
        ConstraintLayout homeHeader = (ConstraintLayout) bindings[10];
        LinearLayout homeNewsContents = (LinearLayout) bindings[16];
        ImageView homeNewsIcon = (ImageView) bindings[17];
        // Some slots hold app view classes such as AutoScrollingTextView and FuriganaView; if the
        // layout declares another class there, these casts throw ClassCastException during
        // construction.
        AutoScrollingTextView homeNewsText = (AutoScrollingTextView) bindings[18];
        NestedScrollView homeScrollview = (NestedScrollView) bindings[7];
        FrameLayout homeSearchBar = (FrameLayout) bindings[19];
        ConstraintLayout homeSearchCondition = (ConstraintLayout) bindings[34];
        TextView homeSearchConditionCount = (TextView) bindings[38];
        TextView homeSearchConditionList = (TextView) bindings[37];
        RecyclerView homeSearchConditionRecyclerView = (RecyclerView) bindings[39];
        FuriganaView homeSearchConditionTitle = (FuriganaView) bindings[35];
        LinearLayout homeSearchHistoryBackground = (LinearLayout) bindings[45];
        RecyclerView homeSearchHistoryRecyclerView = (RecyclerView) bindings[48];
        FuriganaView homeSearchHistoryTitle = (FuriganaView) bindings[47];
        ImageView icHeaderInfo = (ImageView) bindings[15];
        ImageView icHeaderMap = (ImageView) bindings[12];
        ImageView icSaveCondition = (ImageView) bindings[42];
        ImageView icSearchConditionTolink = (ImageView) bindings[36];
        ImageView imageNoneSearchCondition = (ImageView) bindings[41];
        ImageView logoImage = (ImageView) bindings[14];
        LinearLayout popularBrandBackground = (LinearLayout) bindings[51];
        Group popularBrandGroup = (Group) bindings[60];
        RecyclerView popularBrandRecyclerView = (RecyclerView) bindings[53];
        FuriganaView popularBrandTitle = (FuriganaView) bindings[52];
        LinearLayout recommendInfoBackground = (LinearLayout) bindings[54];
        Group recommendInfoGroup = (Group) bindings[61];
        RecyclerView recommendInfoRecyclerView = (RecyclerView) bindings[56];
        FuriganaView recommendInfoTitle = (FuriganaView) bindings[55];
        EditText searchBarEditText = (EditText) bindings[20];
        TextView searchBarHintText = (TextView) bindings[21];
        TextView searchConditionBubbleText = (TextView) bindings[44];
        TextView searchConditionNoneTitle = (TextView) bindings[40];
        View searchHistoryBottomDivider = (View) bindings[49];
        Group searchHistoryGroup = (Group) bindings[59];
        View searchHistoryNextItemDivider = (View) bindings[50];
        View searchHistoryTopDivider = (View) bindings[46];
        ConstraintLayout searchJapaneseLevelButton = (ConstraintLayout) bindings[30];
        ImageView searchLanguageButtonIcon = (ImageView) bindings[31];
        TextView searchLanguageSubTitle = (TextView) bindings[33];
        FuriganaView searchLanguageTitle = (FuriganaView) bindings[32];
        ConstraintLayout searchLocationButton = (ConstraintLayout) bindings[22];
        ImageView searchLocationButtonIcon = (ImageView) bindings[23];
        TextView searchLocationSubTitle = (TextView) bindings[25];
        FuriganaView searchLocationTitle = (FuriganaView) bindings[24];
        // Slot 6 is cast to SwipeRefreshLayout, matching the search_refresh id registered for it.
        SwipeRefreshLayout searchRefresh = (SwipeRefreshLayout) bindings[6];
        ConstraintLayout searchTrainButton = (ConstraintLayout) bindings[26];
        ImageView searchTrainButtonIcon = (ImageView) bindings[27];
        TextView searchTrainSubTitle = (TextView) bindings[29];
        FuriganaView searchTrainTitle = (FuriganaView) bindings[28];
        Group seasonalBannerGroup = (Group) bindings[62];
        // Each include field that is not null is registered as contained in this binding; the null
        // checks skip any include field that holds null.
        ViewDataBinding included = loadingLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // historyListContainer, a base-class field, also has its tag cleared, so the tag that
        // mapBindings read is not left on the view.
        historyListContainer.setTag(null);
        included = errorNetworkLayout;
        if (included != null) {
            setContainedBinding(included);
        }

        included = errorEmptyLayout;
        if (included != null) {
            setContainedBinding(included);
        }

        included = refreshLayout;
        if (included != null) {
            setContainedBinding(included);
        }

        // Registers this binding on the root under R.id.dataBinding. This comes after all
        // fields are assigned.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets this binding's flag, invalidates the four includes and schedules a
        // rebind, so the first pass runs executeBindings over all of them.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // The dirty value is not read: the flags are cleared and then each include runs its own
        // pending bindings, in the order refresh, loading, error network and error empty.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.refreshLayout);
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.errorNetworkLayout);
        executeBindingsOn(this.errorEmptyLayout);
    }


    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock; the includes are queried after the
        // lock is released, and the first include with pending work ends the check.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.refreshLayout.hasPendingBindings()) {
            return true;
        } else {
            if (this.loadingLayout.hasPendingBindings()) {
                return true;
            } else {
                if (this.errorNetworkLayout.hasPendingBindings()) {
                    return true;
                } else {
                    // Example: with own flags 0 and only errorEmptyLayout dirty, the three earlier
                    // checks return false and this line returns true.
                    return this.errorEmptyLayout.hasPendingBindings();
                }
            }
        }

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is a bit that none of the per-include bits 1, 2, 4 and 8 from onFieldChange uses.
            this.dirtyFlags = 16L;
        }

        // Each include's invalidateAll is called directly, so its own flags are set before this
        // binding asks for a rebind.
        this.refreshLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.errorNetworkLayout.invalidateAll();
        this.errorEmptyLayout.invalidateAll();

        // requestRebind() runs after every include has had invalidateAll() called.
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 selects the include that reported a change: 0 BaseEmptyBinding sets
        // bit 1, 1 ButtonBindingBase bit 2, 2 RecommendBinding bit 4 and 3 ConstraintBinding bit
        // 8. Only fieldId 0 counts as a change; other field ids and other local ids return false
        // without touching the flags.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    } else {
                        ConstraintBinding binding = (ConstraintBinding) object;
                        // Example: ConstraintBinding reports fieldId 0 on local id 3, so
                        // dirtyFlags gains bit 8 and the call returns true.
                        if (fieldId == 0) {
                            changed = true;
                        }

                        if (changed) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                            }

                            return true;
                        } else {
                            return false;
                        }
                    }
                } else {
                    RecommendBinding binding = (RecommendBinding) object;
                    if (fieldId == 0) {
                        changed = true;
                    }

                    if (changed) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }

                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                ButtonBindingBase binding = (ButtonBindingBase) object;
                if (fieldId == 0) {
                    changed = true;
                }

                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            BaseEmptyBinding binding = (BaseEmptyBinding) object;
            if (fieldId == 0) {
                changed = true;
            }

            if (changed) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }

    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner goes to this binding first and then to every include, so observers inside the
        // includes follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.refreshLayout.setLifecycleOwner(owner);
        this.loadingLayout.setLifecycleOwner(owner);
        this.errorNetworkLayout.setLifecycleOwner(owner);
        this.errorEmptyLayout.setLifecycleOwner(owner);
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }
}
