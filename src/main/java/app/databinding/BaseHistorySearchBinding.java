/*
 * Holds the two views a history-search row exposes, a content text and a link icon, and reserves
 * no local field slots for observed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHistorySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conditionToLink;

  @NonNull
  public final TextView historyContent;

  public BaseHistorySearchBinding(Object _bindingComponent, View _root,
      TextView historyContent, ImageView conditionToLink) {
    super(_bindingComponent, _root, 0);
    this.historyContent = historyContent;
    this.conditionToLink = conditionToLink;
  }
}
