package crashlytics.persistence;

import java.io.File;
import java.util.Comparator;

/** Compares File instances by their name, in reverse order. */
public final class ReverseFileNameComparator implements Comparator {
  /**
   * Sorts in descending name order. Any element that is not a File throws ClassCastException.
   */
  @Override
  public final int compare(Object o1, Object o2) {
    File file1 = (File) o1;
    File file2 = (File) o2;
    return file2.getName().compareTo(file1.getName());
  }
}
