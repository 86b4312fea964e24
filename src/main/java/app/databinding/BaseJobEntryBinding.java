/*
 * Holds the title, content container and detail views of a job-entry row, plus the JobEntryFree it
 * shows. Subclasses store the entry through setJobEntry and render it in their binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.model.JobEntryFree;

public abstract class BaseJobEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView titleView;

  /**
   * Last entry given to setJobEntry. It may be null, and subclasses read it when they execute
   * bindings.
   */
  public JobEntryFree mJobEntry;

  public BaseJobEntryBinding(Object _bindingComponent, View _root,
      TextView titleView, LinearLayout contentLayout, TextView detailView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.detailView = detailView;
  }

  public abstract void setJobEntry(@Nullable JobEntryFree jobEntry);
}
