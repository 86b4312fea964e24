/*
 * Shows a JobEntryFree in a row: slot 0 is the LinearLayout, slot 1 the detail text and slot 2 the
 * title text, all found without ids. setJobEntry stores the entry, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. When either bit is set, executeBindings reads the entry's
 * content and title and writes them, together with the title view's visibility, through binding
 * adapters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindingAdapter;
import jp.taltanor.android.baito.foreign.model.JobEntryFree;

public final class JobEntryBinding extends BaseJobEntryBinding {

  public long dirtyFlags = -1L;

  public JobEntryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private JobEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the tags mapBindings used to locate these three views.
    this.titleView.setTag(null);
    this.contentLayout.setTag(null);
    this.detailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 24 goes to setJobEntry, and any other id returns false.
    if (24 == variableId) {
      setJobEntry((JobEntryFree) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setJobEntry(@Nullable JobEntryFree JobEntry) {
    this.mJobEntry = JobEntry;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen under one lock, so a setJobEntry call during this pass keeps its bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    JobEntryFree jobEntry = this.mJobEntry;
    // These defaults apply when the entry is null: both texts become null and the title view is
    // hidden.
    java.lang.String jobEntryContent = null;
    java.lang.String jobEntryTitle = null;
    boolean jobEntryContentNotEmpty = false;

  // Example: content "" gives jobEntryContentNotEmpty false, so the title view is hidden while its
  // text is set to the empty string.
  if ((dirtyFlags & 0x3L) != 0 && jobEntry != null) {
    jobEntryContent = jobEntry.getContent();
    // the title view is shown only when there is content
    jobEntryContentNotEmpty = jobEntryContent != null && jobEntryContent.length() != 0;
    jobEntryTitle = jobEntry.getTitle();
  }
  if ((dirtyFlags & 0x3L) != 0) {
    ViewBindingAdapter.setVisible(this.titleView, jobEntryContentNotEmpty);
    TextViewBindingAdapter.setText(this.titleView, jobEntryContent);
    TextViewBindingAdapter.setText(this.detailView, jobEntryTitle);
  }
  }
}
