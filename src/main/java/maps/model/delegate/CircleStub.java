package maps.model.delegate;

/**
 * Base for local implementations of the circle delegate.
 */
public abstract class CircleStub extends RemoteStub implements CircleDelegate {
    /**
     * Flags value used for transactions from this stub.
     */
    public static final int DEFAULT_FLAGS = 0;
    
    /**
     * No descriptor or binder is given at construction.
     */
    protected CircleStub() {
        super(null);
    }
}
