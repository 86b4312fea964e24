/*
 * Saves crash events as JSON files in per-session directories and, after every write, trims each
 * session's count of trimmable event files to a limit read from settings. Event names come from an
 * in-memory counter that starts at zero for each EventStore instance and is shared by every
 * session it writes. listEventFiles gathers report files from three directories, and static
 * helpers read, write and delete files as UTF-8 text.
 */
package crashlytics.persistence;

import app.util.HashMapFiller;

import android.util.Log;

import crashlytics.common.TaskExecutor;
import crashlytics.common.ReportLogger;

import crashlytics.model.CrashReport;

import crashlytics.settings.SettingsProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import crashlytics.serialization.JsonSerializers;

import encoders.ReportJsonEncoder;

import sorting.FileModifiedComparator;

/**
 * Stores and manages event data in a {@link EventFileStore}, e.g. all the events for each session.
 *
 */
public final class EventStore {

  public static final int MAX_RETAINED_EVENTS = 15;

  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public final ReportLogger reportLogger;
  public final SettingsProvider settingsProvider;
  public final EventFileStore fileStore;
  /**
   * getAndIncrement gives each persistEvent call a distinct number, even when calls run at the
   * same time; the count restarts with each new instance.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);
  public static final JsonSerializers serializers = new JsonSerializers();
  /**  Used to sort files by name in reverse order. */
  public static final ReverseFileNameComparator REVERSE_NAME_COMPARATOR =
      new ReverseFileNameComparator();
  public static final TaskExecutor fileSorter = new TaskExecutor(1);

  public EventStore(
      EventFileStore fileStore,
      com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider,
      ReportLogger reportLogger) {
    this.fileStore = fileStore;
    this.settingsProvider = settingsProvider;
    this.reportLogger = reportLogger;
  }

  /**
   * Deletes the specified events.
   *
   */
  public static void deleteFiles(List<File> files) {
    for (File eventFile : files) {
      eventFile.delete();
    }
  }

  public static String readFile(File file) throws IOException {
    // Reads in 8 KB chunks and decodes only once at the end, so a multi-byte UTF-8 character split
    // across two chunks still decodes correctly.
    byte[] buf = new byte[8192];
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try (FileInputStream fis = new FileInputStream(file)) {
      int readLen;
      while ((readLen = fis.read(buf)) > 0) {
        bos.write(buf, 0, readLen);
      }
    }
    return new String(bos.toByteArray(), UTF_8);
  }

  public static void writeFile(File file, String data) throws IOException {
    // FileOutputStream opens without append, so an existing file is replaced; try-with-resources
    // closes the writer even when write throws.
    try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
      writer.write(data);
    }
  }

  /**
   * Lists all event files.
   *
   */
  public final ArrayList<File> listEventFiles() {
    ArrayList<File> files = new ArrayList<>();

    // Primary and secondary report files are merged and then sorted together by descending name.
    files.addAll(EventFileStore.safeArrayToList(fileStore.primaryReportsDir.listFiles()));
    files.addAll(EventFileStore.safeArrayToList(fileStore.secondaryReportsDir.listFiles()));
    Collections.sort(files, REVERSE_NAME_COMPARATOR);

    // On-demand files are sorted on their own and appended afterwards, so they always follow the
    // other two directories whatever their names.
    List<File> onDemandFiles = EventFileStore.safeArrayToList(fileStore.reportsDir.listFiles());
    Collections.sort(onDemandFiles, REVERSE_NAME_COMPARATOR);

    files.addAll(onDemandFiles);
    return files;
  }

  /**
   * Persists the specified event.
   */
  public final void persistEvent(
      final CrashReport eventData, final String sessionId, boolean eventDataHasInternalKeys) {
    final int maxEventCount =
        ((com.google.firebase.crashlytics.internal.settings.a_2) settingsProvider).b().a.a;
    final ReportJsonEncoder encoder = JsonSerializers.JSON_ENCODER;
    final StringWriter stringWriter = new StringWriter();
    try {
      encoder.encode(eventData, stringWriter);
    } catch (IOException ignored) {
    }
    final String eventJsonString = stringWriter.toString();
    // Ten-digit zero padding keeps name order equal to counter order; for example, counter 7 gives
    // event0000000007, or event0000000007_ when the event has internal keys.
    final String eventFilename =
        HashMapFiller.concatThree(
            "event",
            String.format(Locale.US, "%010d", eventCounter.getAndIncrement()),
            eventDataHasInternalKeys ? "_" : "");

    // Write the event file
    try {
      writeFile(fileStore.getSessionFile(sessionId, eventFilename), eventJsonString);
    } catch (IOException ex) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
    }
    // purge files over the maximum if necessary
    final EventFileStore store = fileStore;
    final EventFileFilter fileFilter = new EventFileFilter();
    final File sessionDir = new File(store.sessionsDir, sessionId);
    sessionDir.mkdirs();
    // EventFileFilter skips names ending in _, so events with internal keys are never counted or
    // deleted by this trim.
    List<File> toRemove = EventFileStore.safeArrayToList(sessionDir.listFiles(fileFilter));
    // Files are ordered by FileModifiedComparator(1) and deleted from the front of that order.
    Collections.sort(toRemove, new FileModifiedComparator(1));
    int remaining = toRemove.size();
    // Deletes until the count reaches the limit: with 18 files and a limit of 15, the first 3 in
    // sorted order are deleted and the loop stops.
    for (File file : toRemove) {
      if (remaining <= maxEventCount) {
        break;
      }
      EventFileStore.deleteFile(file);
      remaining--;
    }
  }
}
