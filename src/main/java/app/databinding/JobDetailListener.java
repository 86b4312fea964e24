package app.databinding;

/**
 * Handed to the job detail item listeners (entry shop links); JobDetailBinding6.ViewModelHolder is
 * the one implementation and carries the current view model.
 */
public interface JobDetailListener {
}
