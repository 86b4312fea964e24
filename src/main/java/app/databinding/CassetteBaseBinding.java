/*
 * Abstract holder for a card made of a save button and an included job-cassette container binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CassetteBaseBinding extends ViewDataBinding {

    public final MaterialButton cassetteButtonSave;

    public final RecommendJobCassetteContainerBinding cassetteContent;

    public CassetteBaseBinding(Object argBindingComponent, View argView, MaterialButton argCassetteButtonSave, RecommendJobCassetteContainerBinding argCassetteContent) {
        // One local field slot, which a subclass uses to watch the included container binding for
        // changes.
        super(argBindingComponent, argView, 1);
        this.cassetteButtonSave = argCassetteButtonSave;
        this.cassetteContent = argCassetteContent;
    }
}
