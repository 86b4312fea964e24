package maps.model.delegate;

/**
 * Base for local implementations of the ground overlay delegate.
 */
public abstract class GroundOverlayStub extends RemoteStub implements GroundOverlayDelegate {
    /**
     * Flags value used for transactions from this stub.
     */
    public static final int DEFAULT_FLAGS = 0;
    
    /**
     * No descriptor or binder is given at construction.
     */
    protected GroundOverlayStub() {
        super(null);
    }
}
