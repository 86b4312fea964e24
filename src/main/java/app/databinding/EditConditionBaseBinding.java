/*
 * Base for condition-editing row bindings, holding three bindable values and the row's views. The
 * constructor stores each view under two or three field names, so alias pairs such as titleView
 * and titleText refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditConditionBaseBinding extends ViewDataBinding {
    public String conditionText;
    public Boolean arrowVisible;
    public Boolean titleVisible;
    public final ConstraintLayout rootLayout;
    public final RadioButton radioButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final RadioButton checkButton;
    public final ConstraintLayout itemLayout;
    public final RecyclerView selectedList;
    public final RecyclerView selectedLayout;

    public EditConditionBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, RadioButton radioButton, TextView titleView, TextView subtitleView, RecyclerView itemList) {
        // The 0 means no observable local fields are tracked.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.itemList = itemList;
        // These five fields alias views already stored above. selectedList and selectedLayout both
        // point to itemList.
        this.titleText = titleView;
        this.checkButton = radioButton;
        this.itemLayout = constraintLayout;
        this.selectedList = itemList;
        this.selectedLayout = itemList;
    }
}
