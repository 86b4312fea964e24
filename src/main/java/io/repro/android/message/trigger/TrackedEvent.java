/*
 * Represents a tracked event that can only be assembled through the nested builder, because the
 * constructor is private; the builder writes the private fields through private static helpers.
 * build() supplies a current timestamp and an empty properties map when they were not set, so a
 * built event never returns null from getTimestamp or getProperties. toJson turns the fields into
 * a JSONObject. createAppLaunchEvent is a ready-made builder call for the foreground event.
 */
package io.repro.android.message.trigger;

import io.repro.android.ExecutorFactory;
import io.repro.android.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内部的に保持するイベントデータ構造の実装
 *
 */
public class TrackedEvent implements Event {
    /**
     * Each builder owns one instance and build() returns that same instance, so setter calls made
     * after build() change the event already handed out.
     */
    public static class TrackedEventBuilder {
        private TrackedEvent instance;

        public TrackedEventBuilder() {
            instance = new TrackedEvent();
        }

        public TrackedEventBuilder occurrence(int number) {
            TrackedEvent.setOccurrence(instance, number);
            return this;
        }

        public TrackedEventBuilder type(Event.EventType type) {
            TrackedEvent.setType(instance, type);
            return this;
        }

        public TrackedEventBuilder name(String name) {
            TrackedEvent.setName(instance, name);
            return this;
        }

        public TrackedEventBuilder timestamp(Date date) {
            // The Date is stored as a formatted string, not as the Date itself.
            TrackedEvent.setTimestamp(instance, ExecutorFactory.formatTimestamp(date));
            return this;
        }

        public TrackedEventBuilder properties(Map<String, Object> properties) {
            TrackedEvent.setProperties(instance, properties);
            return this;
        }

        /**
         * The metadata object is stored as given and later placed under the "metadata" key by
         * toJson.
         */
        public TrackedEventBuilder metadata(JSONObject metadata) {
            TrackedEvent.setMetadata(instance, metadata);
            return this;
        }

        /**
         * Occurrence, type, name, metadata and extras are left as set, so they may still be 0 or
         * null; only timestamp and properties get defaults here.
         */
        public TrackedEvent build() {
            // Avoid NullPointerException
            if (TrackedEvent.getTimestamp(instance) == null) {
                TrackedEvent.setTimestamp(instance, ExecutorFactory.formatTimestamp(new Date()));
            }
            if (TrackedEvent.getProperties(instance) == null) {
                TrackedEvent.setProperties(instance, new HashMap<String, Object>());
            }
            return instance;
        }

        public TrackedEventBuilder extras(Map<String, Object> properties) {
            TrackedEvent.setExtras(instance, properties);
            return this;
        }
    }

    // Event type (enum)
    private EventType type;

    // Event name
    private String name;

    // Event custom properties
    private Map<String, Object> properties;

    // Event occurrence number
    private int occurrence;

    // Metadata
    private JSONObject metadata;

    // Tracked at
    private String timestamp;

    // Extra data
    private Map<String, Object> extras;

    private TrackedEvent() {
    }

    /**
     * Sets occurrence number to an TrackedEvent instance
     * @param instance TrackedEvent instance
     * @param number occurrence number
     * @return set occurrence number
     */
    private static int setOccurrence(TrackedEvent instance, int number) {
        instance.occurrence = number;
        return number;
    }

    private static EventType setType(TrackedEvent instance, EventType type) {
        instance.type = type;
        return type;
    }

    private static String setName(TrackedEvent instance, String name) {
        instance.name = name;
        return name;
    }

    private static Map getProperties(TrackedEvent instance) {
        return instance.properties;
    }

    private static Map setProperties(TrackedEvent instance, Map properties) {
        instance.properties = properties;
        return properties;
    }

    private static JSONObject setMetadata(TrackedEvent instance, JSONObject metadata) {
        instance.metadata = metadata;
        return metadata;
    }

    private static String getTimestamp(TrackedEvent instance) {
        return instance.timestamp;
    }

    private static String setTimestamp(TrackedEvent instance, String timestamp) {
        instance.timestamp = timestamp;
        return timestamp;
    }

    private static Map setExtras(TrackedEvent instance, Map extras) {
        instance.extras = extras;
        return extras;
    }

    /**
     * Null map values become JSONObject.NULL so their keys are kept in the output. If any put
     * throws JSONException, the whole conversion returns null rather than a partial object.
     */
    private static JSONObject toJsonObject(Map<String, Object> properties) {
        JSONObject object = new JSONObject();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            Object value = entry.getValue();
            try {
                object.put(entry.getKey(), value != null ? value : JSONObject.NULL);
            } catch (JSONException error) {
                Logger.error("Event: Failed to convert Map to JSON object.");
                return null;
            }
        }
        return object;
    }

    /**
     * Create App Launch Event.
     *
     * @return the app launch event
     */
    public static Event createAppLaunchEvent() {
        String eventName = "___repro___app_launch_and_web_session_start";
        Event event = new TrackedEvent.TrackedEventBuilder()
                .name(eventName)
                .type(EventType.EventTypeInternalAppCameToForeground)
                .timestamp(new Date())
                .build();
        return event;
    }

    @Override
    public EventType getType() {
        return type;
    }

    @Override
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int getOccurrence() {
        return occurrence;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public JSONObject toJson() {
        // name and tracked_at are put on every call, whatever their values.
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("name", name);
        payload.put("tracked_at", timestamp);

        if (properties != null) {
            JSONObject jsonObject = toJsonObject(properties);
            // When the properties could not be converted, the "properties" key is omitted and the
            // rest of the payload is still produced.
            if (jsonObject != null) {
                payload.put("properties", jsonObject);
            }
        }
        // An empty extras map is treated like a missing one and left out.
        if (extras != null && extras.size() > 0) {
            // Extras go in as a raw Map for the JSONObject(Map) constructor to wrap, unlike
            // properties, which are converted first through toJsonObject.
            payload.put("extras", extras);
        }
        if (metadata != null) {
            payload.put("metadata", metadata);
        }
        return new JSONObject(payload);
    }

    @Override
    public Map<String, Object> getProperties() {
        // Returns the stored map itself, which trigger conditions read directly when matching.
        return properties;
    }

    @Override
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return String.format(Locale.US,
                "Type: '%s', Name: '%s', Timestamp: '%s', Properties: %s",
                type.name(), name, timestamp, properties.toString());
    }
}
