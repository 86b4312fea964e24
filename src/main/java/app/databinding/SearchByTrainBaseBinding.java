/*
 * Abstract base for a train search screen that keeps an included toolbar binding, a RecyclerView,
 * three LinearLayout areas and four Buttons as public final fields. The constructor stores each
 * argument in its field and asks ViewDataBinding for one observable local field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchByTrainBaseBinding extends ViewDataBinding {

  public final LinearLayout actionArea;

  public final Button clearButton;

  public final LinearLayout conditionActionArea;

  public final Button conditionClearButton;

  public final Button conditionEnterButton;

  public final LinearLayout conditionTrainArea;

  public final RecyclerView resultList;

  public final Button searchButton;

  public final ToolbarBindingBase toolbar;

  public SearchByTrainBaseBinding(Object bindingComponent, View root, ToolbarBindingBase toolbar,
      LinearLayout actionArea, Button clearButton, RecyclerView resultList, Button searchButton,
      LinearLayout conditionTrainArea, LinearLayout conditionActionArea, Button conditionClearButton,
      Button conditionEnterButton) {
    // The single local field slot is the one SearchByTrainBinding's onFieldChange() handles as the
    // toolbar, id 0.
    super(bindingComponent, root, 1);
    this.toolbar = toolbar;
    this.actionArea = actionArea;
    this.clearButton = clearButton;
    this.resultList = resultList;
    this.searchButton = searchButton;
    this.conditionTrainArea = conditionTrainArea;
    this.conditionActionArea = conditionActionArea;
    this.conditionClearButton = conditionClearButton;
    this.conditionEnterButton = conditionEnterButton;
  }
}
