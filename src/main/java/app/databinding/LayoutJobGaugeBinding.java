/*
 * Holds the gauge layout's six dot images and two labels as final fields, set once in the
 * constructor after ViewDataBinding receives the component and root view. The static inflate
 * helper inflates layout_job_gauge through DataBindingUtil and returns the binding for that
 * layout. It adds the view to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Base for layout_job_gauge: six gauge dots between a low and a high label.
 */
public abstract class LayoutJobGaugeBinding extends ViewDataBinding {
    public final ImageView jobGaugeDot1;
    public final ImageView jobGaugeDot2;
    public final ImageView jobGaugeDot3;
    public final ImageView jobGaugeDot4;
    public final ImageView jobGaugeDot5;
    public final ImageView jobGaugeDot6;
    public final TextView highLabel;
    public final TextView lowLabel;

    public LayoutJobGaugeBinding(Object bindingComponent, View view, ImageView jobGaugeDot1, ImageView jobGaugeDot2,
            ImageView jobGaugeDot3, ImageView jobGaugeDot4, ImageView jobGaugeDot5, ImageView jobGaugeDot6,
            TextView highLabel, TextView lowLabel) {
        // There are no observed fields, because all eight members are plain views.
        super(bindingComponent, view, 0);
        this.jobGaugeDot1 = jobGaugeDot1;
        this.jobGaugeDot2 = jobGaugeDot2;
        this.jobGaugeDot3 = jobGaugeDot3;
        this.jobGaugeDot4 = jobGaugeDot4;
        this.jobGaugeDot5 = jobGaugeDot5;
        this.jobGaugeDot6 = jobGaugeDot6;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
    }

    public static LayoutJobGaugeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters, following
        // LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.layout_job_gauge, root, attachToRoot);
    }
}
