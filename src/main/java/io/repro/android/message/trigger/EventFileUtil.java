package io.repro.android.message.trigger;

import io.repro.android.ExecutorFactory;
import io.repro.android.Logger;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Reads and writes event files
 *
 */
public class EventFileUtil {
    /**
     * Counts event files
     *
     * @param event Event object to count
     * @param dir Directory which contains the event files
     * @return Number of event files with the event timestamp
     */
    private static int countEventFiles(final Event event, File dir) {
        // Matches files written for the same timestamp, for example "event_<safe
        // timestamp>_001.json", so the count is the next occurrence suffix for that timestamp.
        String[] fileNames = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith(new StringBuilder("event_").append(ExecutorFactory.toFileNameSafe(event.getTimestamp())).append("_").toString());
            }
        });
        int count = 0;
        // list() returns null when the directory cannot be read; this is treated as zero existing
        // files.
        if (fileNames != null) {
            count = fileNames.length;
        }
        return count;
    }

    /**
     * Lists event files in a specified directory
     * @param targetDir Destination directory of event files
     * @return list of event files
     */
    public static synchronized File[] listEventFiles(File targetDir) {
        if (targetDir == null || !targetDir.exists()) {
            Logger.error("EventFileUtil: The specified directory is null or non-existent.");
            return null;
        }
        File[] eventFiles = targetDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Accept files that cannot be written and that start with "event_".
                return ((!pathname.canWrite()) && (pathname.getName().startsWith("event_")));
            }
        });
        return eventFiles;
    }

    /**
     * Writes an event to a file
     * @param event Event which will be serialized to a file
     * @param targetDir The destination directory
     */
    public static synchronized void writeEventFile(Event event, File targetDir) {
        if (event == null) {
            Logger.error("EventFileUtil: The event must not be null.");
            return;
        }
        if (targetDir == null || !targetDir.exists()) {
            Logger.error("EventFileUtil: The destination directory for the event file does not exist or null.");
            return;
        }

        // Occurrence starts at 1 per timestamp and is capped at 999 so the three-digit suffix
        // never overflows; a 1000th event with the same timestamp is dropped.
        int occurrence = countEventFiles(event, targetDir) + 1;
        if (occurrence > 999) {
            Logger.error("EventFileUtil: Reached maximum number of files.");
            return;
        }

        Locale locale = Locale.US;
        // For example, occurrence 7 becomes "007", keeping names a fixed width.
        String shortOccurrence = String.format(locale, "%03d", occurrence);
        String eventString = String.format(locale, "event_%s_%s.json",
                ExecutorFactory.toFileNameSafe(event.getTimestamp()), shortOccurrence);

        // Json string
        JSONObject object = event.toJson();

        // Target file stored the data.
        File targetFile = new File(targetDir, eventString);

        try {
            // Write failures are only logged, so the event is lost without any error reaching the
            // caller.
            ExecutorFactory.writeJsonToFile(object, targetFile, true);
        } catch (IOException error) {
            Logger.error("EventFileUtil: Failed to write an event file.", error);
        }
    }
}
