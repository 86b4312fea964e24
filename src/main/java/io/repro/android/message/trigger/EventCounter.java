package io.repro.android.message.trigger;

import io.repro.android.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts each Event occurrence.
 *
 */
public class EventCounter {
    /**
     * Counts are kept in memory only, keyed by event name, and survive until clearCounts() is
     * called.
     */
    private final static Map<String, Integer> eventCounts = new HashMap<>();

    /**
     * Increments and returns the count of each event.
     *
     * @param eventName Name of an event
     * @return the count of a specific event.
     */
    public synchronized static int incrementCount(String eventName) {
        // A null event name is counted under its own key like any other name.
        Integer count = eventCounts.get(eventName);
        String message;
        if (count == null) {
            eventCounts.put(eventName, 1);
            message = " event has been tracked for the first time.";
            Logger.debug(eventName + message);
            return 1;
        } else {
            // The first call returns 1 and each later call for the same name returns the previous
            // count plus one.
            int newCount = count + 1;
            eventCounts.put(eventName, newCount);
            message = " event has been tracked " + newCount + " times.";
            Logger.debug(eventName + message);
            return newCount;
        }
    }

    /**
     * Clears out the whole counts map.
     */
    public synchronized static void clearCounts() {
        // Resets every event to "first time", so the next incrementCount for any name returns 1.
        eventCounts.clear();
    }

}
