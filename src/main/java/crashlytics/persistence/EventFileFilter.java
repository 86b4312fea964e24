package crashlytics.persistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A {@link java.io.FilenameFilter} that matches only files starting with "event" and not ending
 * with "_".
 */
public final class EventFileFilter implements FilenameFilter {
  /**
   * Names ending in "_" mark events with internal keys, so the purge in EventStore never deletes
   * them.
   */
  @Override
  public final boolean accept(File dir, String filename) {
    return filename.startsWith("event")
        && !filename.endsWith("_");
  }
}
