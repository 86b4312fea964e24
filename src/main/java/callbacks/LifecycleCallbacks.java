package callbacks;

/**
 * Members injector of MainActivity in the activity component; MainActivity calls it once when it
 * is created.
 */
public interface LifecycleCallbacks {
    void inject();
}
