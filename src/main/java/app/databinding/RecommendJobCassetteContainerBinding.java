/*
 * Holds the recommended-job card's views as final fields for a subclass and its callers. The
 * constructor passes the component and root view to ViewDataBinding, then stores all eleven
 * arguments unchanged. It sets no text, image or visibility, and no field is reassigned
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layout_common_recommend_job_cassette_container: the recommended job's image, new / read
 * badges, texts and the included Japanese level strip.
 */
public abstract class RecommendJobCassetteContainerBinding extends ViewDataBinding {
    /**
     * This is a nested binding, so the Japanese level strip's views are reached through its own
     * fields rather than through this class.
     */
    public final ImageStripBinding cassetteJapaneseLevel;
    public final ImageView homeJobDetailImage;
    /**
     * The badges are named by position, first and second, rather than by kind. This class does not
     * decide which image each one shows.
     */
    public final ImageView statusBadgeFirst;
    public final ImageView statusBadgeSecond;
    public final TextView appealText;
    public final TextView employeeText;
    public final TextView salaryText;
    public final TextView jobInfoStationSuffixText;
    public final TextView stationText;
    public final TextView shopNameText;
    public final LinearLayout mboundView1;

    public RecommendJobCassetteContainerBinding(Object bindingComponent, View view, ImageStripBinding cassetteJapaneseLevel,
            ImageView homeJobDetailImage, ImageView statusBadgeFirst, ImageView statusBadgeSecond, TextView appealText,
            TextView employeeText, TextView salaryText, TextView jobInfoStationSuffixText, TextView stationText,
            TextView shopNameText, LinearLayout mboundView1) {
        // One observed field: the included Japanese level binding.
        super(bindingComponent, view, 1);
        this.cassetteJapaneseLevel = cassetteJapaneseLevel;
        this.homeJobDetailImage = homeJobDetailImage;
        this.statusBadgeFirst = statusBadgeFirst;
        this.statusBadgeSecond = statusBadgeSecond;
        this.appealText = appealText;
        this.employeeText = employeeText;
        this.salaryText = salaryText;
        this.jobInfoStationSuffixText = jobInfoStationSuffixText;
        this.stationText = stationText;
        this.shopNameText = shopNameText;
        this.mboundView1 = mboundView1;
    }
}
