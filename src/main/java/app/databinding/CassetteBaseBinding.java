package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a cassette card with a save button and an included container binding.
 */
public abstract class CassetteBaseBinding extends ViewDataBinding {

    public final MaterialButton saveButton;

    public final RecommendDalbeLiaContainerBinding cassetteContainer;

    public CassetteBaseBinding(Object argBindingComponent, View argView, MaterialButton argSaveButton, RecommendDalbeLiaContainerBinding argCassetteContainer) {
        // One local field slot is reserved for observing the included container.
        super(1, argView, argBindingComponent);
        this.saveButton = argSaveButton;
        this.cassetteContainer = argCassetteContainer;
    }
}
