/*
 * Holds the job summary item's views as final fields. The constructor gives the component and root
 * view to ViewDataBinding and stores each argument as received, setting no text or images itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layout_home_often_search_item: job image, new / read badges, description, salary and
 * station texts.
 */
public abstract class JobDetailInfoBaseBinding extends ViewDataBinding {
    public final ImageView homeJobDetailImage;
    /**
     * The new and read badges are separate image views, so showing one and hiding the other is
     * left to whatever binds this layout.
     */
    public final ImageView icSearchConditionCassetteNew;
    public final ImageView icSearchConditionCassetteRead;
    public final TextView jobDescription;
    public final TextView jobInfoSalaryText;
    public final TextView jobInfoStationSuffixText;
    public final TextView jobInfoStationText;

    public JobDetailInfoBaseBinding(Object bindingComponent, View view, ImageView homeJobDetailImage,
            ImageView icSearchConditionCassetteNew, ImageView icSearchConditionCassetteRead, TextView jobDescription,
            TextView jobInfoSalaryText, TextView jobInfoStationSuffixText, TextView jobInfoStationText) {
        // There are no observed fields, because every member is a plain view and none is an
        // included binding.
        super(bindingComponent, view, 0);
        this.homeJobDetailImage = homeJobDetailImage;
        this.icSearchConditionCassetteNew = icSearchConditionCassetteNew;
        this.icSearchConditionCassetteRead = icSearchConditionCassetteRead;
        this.jobDescription = jobDescription;
        this.jobInfoSalaryText = jobInfoSalaryText;
        this.jobInfoStationSuffixText = jobInfoStationSuffixText;
        this.jobInfoStationText = jobInfoStationText;
    }
}
