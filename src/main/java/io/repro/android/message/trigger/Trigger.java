package io.repro.android.message.trigger;

import io.repro.android.ErrorReporter;
import io.repro.android.ExecutorFactory;
import io.repro.android.Logger;

import java.io.Serializable;
import java.util.Locale;

/**
 * The Trigger interface
 *
 */
public interface Trigger extends Serializable {
    /**
     * Returns true when the event satisfies this trigger's condition; none of the implementations
     * here change the trigger's fields.
     */
    boolean matches(Event event);

    enum TriggerTargetType {
        TriggerTargetTypeUnknown,
        TriggerTargetTypeInAppMessage,
    }

    enum TriggerType {
        TriggerTypeSingleEvent,
        TriggerTypeEventOccurrence,
        TriggerTypeEventProperty,
        TriggerTypeEventSetUserProfile;

        /**
         * Matching is exact and case-sensitive: "event_property" gives TriggerTypeEventProperty,
         * while "Event" throws.
         */
        public static TriggerType fromString(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Not a valid TriggerType: 'null'");
            } else if (value.equals("event")) {
                return TriggerTypeSingleEvent;
            } else if (value.equals("event_occurrence")) {
                return TriggerTypeEventOccurrence;
            } else if (value.equals("event_property")) {
                return TriggerTypeEventProperty;
            } else if (value.equals("set_user_profile")) {
                return TriggerTypeEventSetUserProfile;
            } else {
                throw new IllegalArgumentException("Not a valid TriggerType: " + value);
            }
        }
    }

    /**
     * Holds the fields every trigger carries; they stay null until init runs.
     */
    abstract class TriggerBase implements Trigger {
        public TriggerTargetType targetType;
        public String id;

        /**
         * Called after construction; the matches methods do not read these fields, but toString
         * prints id.
         */
        public void init(TriggerTargetType targetType, String id) {
            this.targetType = targetType;
            this.id = id;
        }
    }

    abstract class SingleEventCondition extends TriggerBase {
        public String eventName;

        @Override
        public boolean matches(Event event) {
            // Exact, case-sensitive name comparison; eventName must be non-null here, while a null
            // event name simply yields false.
            return this.eventName.equals(event.getName());
        }

        @Override
        public String toString() {
            return String.format(Locale.US,
                    "TriggerType::SingleEvent:\n" +
                            "    id: %s\n" +
                            "    event_name: %s",
                    id, eventName);
        }
    }

    abstract class EventOccurrenceCondition extends TriggerBase {
        public String eventName;
        /**
         * The occurrence count at which the trigger fires; the factory rejects values below 2.
         */
        public long occurrenceLimit;

        public enum OccurrenceOperator {
            Equal;

            public static OccurrenceOperator parse(String string) {
                if (string == null) {
                    throw new IllegalArgumentException("Not a valid ComparisonOperatorType: 'null'");
                } else if (string.equals("equals")) {
                    return OccurrenceOperator.Equal;
                } else {
                    throw new IllegalArgumentException("Not a valid ComparisonOperator: " + string);
                }
            }
        }

        public OccurrenceOperator comparator;

        /**
         * Fires only on the exact occurrence, using the count the event itself carries. With
         * occurrenceLimit 3, the event with occurrence 3 matches, while occurrences 2 and 4 do
         * not.
         */
        @Override
        public boolean matches(Event event) {
            boolean eventMatches = this.eventName.equals(event.getName());
            if (!eventMatches) {
                return false;
            }

            int eventCount = event.getOccurrence();
            // The logged "from" value is just eventCount - 1; the trigger keeps no counter of its
            // own.
            Logger.verbose(String.format(Locale.US,
                    "Advance Trigger state (occurrence) from %d -> %d with limit %d. Event: %s",
                    eventCount - 1, eventCount, this.occurrenceLimit, eventName));

            if (this.comparator == OccurrenceOperator.Equal) {
                return (eventCount == this.occurrenceLimit);
            } else {
                // Reached only when comparator is unset, since Equal is the only operator.
                return false;
            }
        }

        @Override
        public String toString() {
            return String.format(Locale.US,
                    "TriggerType::EventOccurrence:\n" +
                            "    id: %s\n" +
                            "    event_name: %s\n" +
                            "    occurrence: %d\n" +
                            "    cmp_op: %s",
                    id, eventName, occurrenceLimit, comparator.name());
        }
    }

    abstract class EventPropertyCondition extends TriggerBase {
        public String eventName;
        public String propertyName;
        public String propertyValue;

        /**
         * MoreThanOrEqual and LessThanOrEqual are evaluated only as numbers, and Contains only as
         * a string. Equal and NotEqual are compared as numbers or as text depending on the event
         * value's type, as chosen in matches.
         */
        public enum PropertyOperator {
            Equal,
            NotEqual,
            MoreThanOrEqual,
            LessThanOrEqual,
            Contains;

            public static PropertyOperator parse(String string) {
                if (string == null) {
                    throw new IllegalArgumentException("Not a valid ComparisonOperatorType: 'null'");
                } else if (string.equals("equals")) {
                    return PropertyOperator.Equal;
                } else if (string.equals("does_not_equal")) {
                    return PropertyOperator.NotEqual;
                } else if (string.equals("more_than_or_equal")) {
                    return PropertyOperator.MoreThanOrEqual;
                } else if (string.equals("less_than_or_equal")) {
                    return PropertyOperator.LessThanOrEqual;
                } else if (string.equals("contains")) {
                    return PropertyOperator.Contains;
                } else {
                    throw new IllegalArgumentException("Not a valid ComparisonOperator: " + string);
                }
            }
        }

        public PropertyOperator comparator;

        private boolean compareAsNumber(Object eventPropertyValue) {
            Double eventAsDouble = ExecutorFactory.toDouble(eventPropertyValue);
            Double triggerAsDouble = ExecutorFactory.toDouble(this.propertyValue);

            if (ExecutorFactory.isValidDouble(eventAsDouble) && ExecutorFactory.isValidDouble(triggerAsDouble)) {
                Logger.debug(String.format(Locale.US,
                        "Compare as DOUBLE type %.3f with %.3f via operator %s",
                        eventAsDouble, triggerAsDouble, comparator.name()));
                int orderingInt = eventAsDouble.compareTo(triggerAsDouble);
                switch (this.comparator) {
                    case Equal:
                        return orderingInt == 0;
                    case NotEqual:
                        return orderingInt != 0;
                    case MoreThanOrEqual:
                        return orderingInt >= 0;
                    case LessThanOrEqual:
                        return orderingInt <= 0;
                    // matches sends Contains to compareAsString instead, so from there this branch
                    // is not taken.
                    default:
                        // Invalid operation
                        return false;
                }

            } else {
                Logger.debug(String.format(Locale.US,
                        "event property value or trigger value were not converted to valid Double " +
                                "for TriggerEventProperty, event property: %s, trigger value: %s",
                        eventPropertyValue, this.propertyValue));
                return false;
            }
        }

        /**
         * Numbers are turned into text by string concatenation, so Integer 42 becomes "42" and
         * Double 1.0 becomes "1.0". Equal against "1" then fails, while Contains "1" succeeds. Any
         * other type is reported and yields false.
         */
        private boolean compareAsString(Object eventPropertyValue) {
            String eventPropertyAsString;

            if (eventPropertyValue instanceof String) {
                eventPropertyAsString = (String) eventPropertyValue;
            } else if (eventPropertyValue instanceof Number) {
                eventPropertyAsString = "" + eventPropertyValue;

            } else {
                ErrorReporter.report("Event Property Value must be either String or Number class. It was: " + eventPropertyValue);
                return false;
            }

            Logger.debug(String.format(Locale.US,
                    "Compare as STRING type %s with %s via operator %s",
                    eventPropertyAsString, this.propertyValue, comparator.name()));

            switch (this.comparator) {
                case Equal:
                    return eventPropertyAsString.equals(this.propertyValue);
                case NotEqual:
                    return !eventPropertyAsString.equals(this.propertyValue);
                case Contains:
                    return eventPropertyAsString.contains(this.propertyValue);
                default:
                    // Invalid operation
                    return false;
            }
        }

        /**
         * The property is looked up first in properties and then, only if it is absent or null
         * there, in the optional extras map, so a non-null property value shadows an extras entry
         * with the same name.
         */
        @Override
        public boolean matches(Event event) {
            // Compare event name
            if (this.eventName.equals(event.getName()) == false) {
                // not the same name. return false.
                return false;
            }

            // Relies on getProperties being non-null, which TrackedEvent's build() ensures.
            Object eventPropertyValue = event.getProperties().get(this.propertyName);
            if ((eventPropertyValue == null) && (event.getExtras() != null)) {
                // extras はoptionalなのでnullチェックする
                eventPropertyValue = event.getExtras().get(this.propertyName);
            }

            // A missing property satisfies only NotEqual: with NotEqual and no such key the
            // trigger fires, and with any other operator it does not.
            if (eventPropertyValue == null) {
                if (this.comparator == PropertyOperator.NotEqual) {
                    // event property doesn't exist in the tracked event.
                    // property doesn't equal trigger condition; return true
                    return true;

                } else {
                    // event property doesn't exist in the tracked event,
                    // property cannot equal trigger condition.
                    return false;
                }

            } else if (eventPropertyValue instanceof String) {
                // String values are compared as numbers only for the ordering operators, so "100"
                // against "20" with MoreThanOrEqual is true. Equal stays textual, so "1.0" does
                // not equal "1".
                if (this.comparator == PropertyOperator.MoreThanOrEqual
                        || this.comparator == PropertyOperator.LessThanOrEqual) {
                    return compareAsNumber(eventPropertyValue);
                } else {
                    return compareAsString(eventPropertyValue);
                }

            } else if (eventPropertyValue instanceof Number) {
                // Number values are compared as numbers except for Contains. So Integer 1 with
                // Equal against "1.0" goes through the numeric path, while Double 25.5 with
                // Contains "5.5" matches through its text "25.5".
                if (this.comparator == PropertyOperator.Contains) {
                    return compareAsString(eventPropertyValue);
                } else {
                    return compareAsNumber(eventPropertyValue);
                }

            } else {
                // Values of any other type, such as Boolean, never match.
                Logger.error(String.format(Locale.US,
                        "Event property values must be either String or Number subclass. Was: %s",
                        eventPropertyValue.getClass().getSimpleName()));
                return false;
            }
        }

        @Override
        public String toString() {
            return String.format(Locale.US,
                    "TriggerType::EventProperty:\n" +
                            "    id: %s\n" +
                            "    event_name: %s\n" +
                            "    property_name: %s\n" +
                            "    property_value: %s\n" +
                            "   cmp_op: %s",
                    id, eventName, propertyName, propertyValue, comparator.name());
        }
    }

    /**
     * Matches only internal set-user-profile events, whose properties hold the profile key, a type
     * tag and the value. That value is compared with profileValue as text or as a number,
     * depending on the tag.
     */
    abstract class SetUserProfileCondition extends TriggerBase {
        public String profileName;
        public String profileValue;

        @Override
        public boolean matches(Event event) {
            if (event.getType() != Event.EventType.EventTypeInternalSetUserProfile) {
                return false;
            }

            Object userProfileKey = event.getProperties().get("key");
            Object userProfileValueType = event.getProperties().get("type");
            Object userProfileValue = event.getProperties().get("value");

            // All three keys must be present and non-null; a missing one is reported and the
            // trigger does not fire.
            if (null == userProfileKey
                    || null == userProfileValueType
                    || null == userProfileValue) {
                ErrorReporter.report("SetUserProfile event properties " +
                        "must contain keys: 'key', 'type' and 'value'. " +
                        "But was: " + event.getProperties());
                return false;
            }

            if (userProfileKey instanceof String == false) {
                ErrorReporter.report("SetUserProfileEvent'key must be String. " +
                        "But was: " + userProfileKey);
                return false;
            }


            String targetKey = (String) userProfileKey;
            // A key mismatch is the normal non-matching case and is not reported, unlike the
            // malformed-input cases around it.
            if (this.profileName.equals(targetKey) == false) {
                // User property names doesn't equal. return
                return false;
            }

            if (userProfileValueType instanceof String == false) {
                ErrorReporter.report("SetUserProfileEvent'property must be String. " +
                        "But was: " + userProfileValueType);
                return false;
            }

            boolean equals = false;
            String valueTypeString = (String) userProfileValueType;
            // For the "string" tag the value must itself be a String and is compared with equals,
            // so "abc" and "ABC" differ.
            if (valueTypeString.equals("string")
                    && userProfileValue instanceof String) {
                equals = this.profileValue.equals(userProfileValue);

                Logger.debug(String.format(Locale.US,
                        "Will compare: %s == %s Results: %s",
                        userProfileValue, this.profileValue, (equals ? "TRUE" : "FALSE")));

            } else if (valueTypeString.equals("int")
                    || valueTypeString.equals("decimal")) {

                Double userPropertyValueAsDouble = ExecutorFactory.toDouble(userProfileValue);
                Double targetAsDouble = ExecutorFactory.toDouble(this.profileValue);
                if (ExecutorFactory.isValidDouble(userPropertyValueAsDouble) == false
                        || ExecutorFactory.isValidDouble(targetAsDouble) == false) {
                    Logger.debug(String.format(Locale.US,
                            "SetUserProfile event property value or trigger value were not converted to valid Double, " +
                                    "event property: %s, trigger value: %s",
                            userProfileValue, this.profileValue));
                    return false;
                }

                int orderingInt = userPropertyValueAsDouble.compareTo(targetAsDouble);
                equals = (orderingInt == 0);

                Logger.debug(String.format(Locale.US,
                        "Will compare: %s == %s Results: %s",
                        userProfileValue, this.profileValue, (equals ? "TRUE" : "FALSE")));

            } else {
                // Reached for any other tag, and also for "string" when the value is not a String;
                // it logs a warning instead of reporting, and returns false.
                Locale locale = Locale.US;
                String formatted = String.format(locale,
                        "Failed to compare '%s'::(%s) == '%s'::(%s) (PropType was: '%s')",
                        this.profileValue,
                        this.profileValue.getClass().getSimpleName(),
                        userProfileValue,
                        userProfileValue.getClass().getSimpleName(),
                        valueTypeString);
                Logger.warn(formatted);
                return false;
            }

            return equals;
        }

        @Override
        public String toString() {
            return String.format(Locale.US,
                    "TriggerType::SetUserProfile:\n" +
                            "    id: %s\n" +
                            "    key: %s\n" +
                            "    value: %s",
                    id, profileName, profileValue);
        }
    }

}
