/*
 * Binds the job detail screen: a toolbar, loading and network-error states, job content sections,
 * a recommendation list and apply buttons. The constructor receives seventeen references from
 * mapBindings(), links the six included bindings as children and schedules the first bind. When
 * the view model or its job detail LiveData changes, executeBindings() works out visibility for
 * the recommend block, divider, APP and TELL apply buttons, tag container and expired notice. It
 * then passes the view model to two child bindings and runs every included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.util.ViewBindingAdapter;
import app.jobdetail.JobDetailLayout;
import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType;
import jp.taltanor.android.baito.foreign.model.JobDetail;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel;

/**
 * Binds the job detail screen and its six included layouts; dirty bits 0x1 to 0x20 track the
 * includes, 0x40 the job detail LiveData, 0x80 the view model, and 0x100 is the full rebind set by
 * invalidateAll().
 */
public final class JobDetailBinding2 extends JobDetailBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    // The size 18 must match the slot count passed to mapBindings() in the constructor; slots 0 to 17 cover
    // the root, tagged views, includes and id-only views.
    includes = new ViewDataBinding.IncludedLayouts(18);
    // The root in slot 0 includes the toolbar, loading and network-error layouts into slots 7, 11
    // and 12.
    includes.setIncludes(0, new String[] {"common_toolbar", "layout_common_loading", "layout_common_error_network"}, new int[] {7, 11, 12}, new int[] {R.layout.common_toolbar, R.layout.layout_common_loading, R.layout.layout_common_error_network});
    // The view in slot 1 includes the job detail content, its "more" section and the recommend
    // list into slots 8, 9 and 10.
    includes.setIncludes(1, new String[] {"layout_job_detail_content", "layout_job_detail_content_more", "layout_common_recommend"}, new int[] {8, 9, 10}, new int[] {R.layout.layout_job_detail_content, R.layout.layout_job_detail_content_more, R.layout.layout_common_recommend});
    viewsWithIds = new SparseIntArray();
    // Views found only by id take slots 13 to 17, after the include slots.
    viewsWithIds.put(R.id.job_detail_scroll, 13);
    viewsWithIds.put(R.id.job_button_read_more, 14);
    viewsWithIds.put(R.id.job_button_save, 15);
    viewsWithIds.put(R.id.cassette_expired_message, 16);
    viewsWithIds.put(R.id.job_button_close, 17);
  }

  /**
   * Starts at -1 so every bit is set and the first executeBindings() treats everything as changed.
   */
  public long dirtyFlags = -1L;

  public JobDetailBinding2(View rootView, androidx.databinding.DataBindingComponent component) {
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 18, includes, viewsWithIds));
  }

  private JobDetailBinding2(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(
      component,
      rootView,
      (ToolbarBindingBase) bindings[7],
      (RecommendBinding) bindings[10],
      (View) bindings[2],
      (MaterialButton) bindings[4],
      (MaterialButton) bindings[5],
      (FrameLayout) bindings[17],
      (Button) bindings[14],
      (MaterialButton) bindings[15],
      (JobDetailContentBinding) bindings[8],
      (JobDetailBinding5) bindings[9],
      (LinearLayout) bindings[3],
      (ConstraintLayout) bindings[0],
      (ButtonBindingBase) bindings[12],
      (LinearLayout) bindings[6],
      (BaseEmptyBinding) bindings[11]
    );
    FuriganaView cassetteExpiredMessage = (FuriganaView) bindings[16];
    NestedScrollView scrollView = (NestedScrollView) bindings[13];
    // Each included binding is null-checked before setContainedBinding(), which routes its rebind
    // requests through this binding.
    ViewDataBinding header = headerBinding;
    if (header != null) {
        setContainedBinding(header);
    }
    ViewDataBinding recommend = recommendBinding;
    if (recommend != null) {
        setContainedBinding(recommend);
    }
    // mapBindings() locates bound views through their layout tags, and those tags are cleared once
    // the views are captured.
    divider.setTag(null);
    applyAppButton.setTag(null);
    applyTellButton.setTag(null);
    ViewDataBinding jobInfo = jobInfoBinding;
    if (jobInfo != null) {
        setContainedBinding(jobInfo);
    }
    ViewDataBinding jobSalary = jobSalaryBinding;
    if (jobSalary != null) {
        setContainedBinding(jobSalary);
    }
    tagContainer.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ViewDataBinding content = contentBinding;
    if (content != null) {
        setContainedBinding(content);
    }
    expiredContainer.setTag(null);
    ViewDataBinding bottom = bottomBinding;
    if (bottom != null) {
        setContainedBinding(bottom);
    }
    ((LinearLayout) bindings[1]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means changes flagged during this pass schedule a new
      // pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The field is read once, so the whole pass uses one view model even if setViewModel() runs
    // meanwhile.
    JobDetailViewModel viewModel = this.viewModel;
    // 0x1c0 is 0x40 | 0x80 | 0x100: a LiveData change, a new view model or a full rebind each
    // force the job detail values to be recomputed.
    long jobDetailFlags = 0x1c0L & dirtyFlags;
    // These false defaults are what the visibility calls receive when the view model, the LiveData
    // value or the detail is null.
    boolean hasRecommend = false;
    boolean canApplyByApp = false;
    boolean hasApplyWay = false;
    boolean canApplyByTell = false;
    boolean expired = false;
    if (jobDetailFlags != 0L) {
      androidx.lifecycle.LiveData<JobDetailLayout> jobDetailLiveData;
      if (viewModel != null) {
        jobDetailLiveData = viewModel.getJobDetail();
      } else {
        jobDetailLiveData = null;
      }
      // Registers the LiveData as observable slot 6, so its changes come back through onFieldChange() and set
      // bit 0x40. A null argument means there is nothing to observe in that slot.
      updateLiveDataRegistration(6, jobDetailLiveData);
      JobDetailLayout layout;
      if (jobDetailLiveData != null) {
        layout = jobDetailLiveData.getValue();
      } else {
        layout = null;
      }
      JobDetail detail = null;
      if (layout != null) {
        // The recommend block and divider show only when the list has at least one item; an empty
        // list gives false.
        hasRecommend = !layout.getRecommendList().isEmpty();
        detail = layout.getJobDetail();
      }
      if (detail != null) {
        ApplyWayType applyWayType = detail.getApplyWayType();
        // For example, APP_TELL makes canApplyByApp and canApplyByTell both true, TELL sets only
        // the latter and APP only the former.
        canApplyByApp = applyWayType == ApplyWayType.APP || applyWayType == ApplyWayType.APP_TELL;
        // Any type other than NONE counts as having an apply way and shows the tag container.
        hasApplyWay = applyWayType != ApplyWayType.NONE;
        canApplyByTell = applyWayType == ApplyWayType.TELL || applyWayType == ApplyWayType.APP_TELL;
        expired = detail.getExpired();
      }
    }
    // Views are touched only when one of the 0x1c0 bits was set; a change in an included layout
    // alone leaves them as they are.
    if (jobDetailFlags != 0L) {
      // getRoot() is the root of the included recommend layout, so the whole include is shown or
      // hidden.
      ViewBindingAdapter.setVisible(recommendBinding.getRoot(), hasRecommend);
      ViewBindingAdapter.setVisible(divider, hasRecommend);
      ViewBindingAdapter.setVisible(applyAppButton, canApplyByApp);
      ViewBindingAdapter.setVisible(applyTellButton, canApplyByTell);
      ViewBindingAdapter.setVisible(tagContainer, hasApplyWay);
      ViewBindingAdapter.setVisible(expiredContainer, expired);
    }
    // 0x180 covers the view model and full-rebind bits, so a change to the LiveData alone (0x40)
    // does not pass the view model to the children again.
    if ((dirtyFlags & 0x180L) != 0L) {
      jobInfoBinding.setViewModel(viewModel);
      jobSalaryBinding.setViewModel(viewModel);
    }
    // Children run after this binding's values are set, so the view model passed above takes
    // effect in the same pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(jobInfoBinding);
    executeBindingsOn(jobSalaryBinding);
    executeBindingsOn(recommendBinding);
    executeBindingsOn(bottomBinding);
    executeBindingsOn(contentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The screen has pending work if this binding or any of its six includes does; checking stops
    // at the first that does.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (jobInfoBinding.hasPendingBindings()) {
      return true;
    }
    if (jobSalaryBinding.hasPendingBindings()) {
      return true;
    }
    if (recommendBinding.hasPendingBindings()) {
      return true;
    }
    if (bottomBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing drops all earlier bits and leaves only 0x100, which both the
      // 0x1c0 and 0x180 masks in executeBindings() include.
      this.dirtyFlags = 0x100L;
    }
    // Each include is invalidated too, so a full rebind refreshes every included layout, not only
    // this binding's own views.
    headerBinding.invalidateAll();
    jobInfoBinding.invalidateAll();
    jobSalaryBinding.invalidateAll();
    recommendBinding.invalidateAll();
    bottomBinding.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    boolean changed;
    // Each observable slot is dispatched to the handler for the observable held there; any slot
    // above 6 reports no change.
    switch (localFieldId) {
      case 0:
        changed = onChangeCommonRecommend((RecommendBinding) observable, fieldId);
        break;
      case 1:
        changed = onChangeJobDetailContent((JobDetailContentBinding) observable, fieldId);
        break;
      case 2:
        changed = onChangeDetailLoadingBinding((BaseEmptyBinding) observable, fieldId);
        break;
      case 3:
        changed = onChangeDetailJobNameBinding((JobDetailBinding5) observable, fieldId);
        break;
      case 4:
        changed = onChangeCommonToolbar((ToolbarBindingBase) observable, fieldId);
        break;
      case 5:
        changed = onChangeDetailErrorNetwork((ButtonBindingBase) observable, fieldId);
        break;
      case 6:
        changed = onChangeViewModelJobDetail((LiveData) observable, fieldId);
        break;
      default:
        changed = false;
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same lifecycle owner goes to all six includes, so every binding on the screen shares one
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    jobInfoBinding.setLifecycleOwner(lifecycleOwner);
    jobSalaryBinding.setLifecycleOwner(lifecycleOwner);
    recommendBinding.setLifecycleOwner(lifecycleOwner);
    bottomBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 32 is accepted, the same id setViewModel() notifies; any other id returns
    // false to show the variable was not set.
    if (32 == variableId) {
      setViewModel((JobDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(JobDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Marks the view model as changed with 0x80, and requestRebind() schedules a rebind.
      this.dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }

  private boolean onChangeCommonToolbar(ToolbarBindingBase binding, int fieldId) {
    // Each include handler reacts only to fieldId 0, the whole-object change, and sets that
    // include's own dirty bit, here 0x10.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailErrorNetwork(ButtonBindingBase binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeJobDetailContent(JobDetailContentBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailJobNameBinding(JobDetailBinding5 binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCommonRecommend(RecommendBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailLoadingBinding(BaseEmptyBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelJobDetail(LiveData liveData, int fieldId) {
    // A LiveData change arrives with fieldId 0 and sets 0x40, which falls inside the 0x1c0 mask
    // and so recomputes the visibility flags.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
}
