/*
 * Turns a server trigger JSON object into a concrete Trigger. parseTrigger reads "type" and the
 * nested "condition" object, createTrigger picks the subclass whose constructor copies the
 * condition fields, and init then tags the trigger as an in-app-message trigger with the campaign
 * id. A missing or mistyped key surfaces as JSONException. An unknown type, operator or
 * evaluation_type, or an occurrence below 2, throws IllegalArgumentException.
 */
package io.repro.android.message.trigger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generates Trigger classes from server message.
 *
 */
public final class TriggerFactory {
    public static class EventOccurrenceTrigger extends Trigger.EventOccurrenceCondition {
        public EventOccurrenceTrigger(JSONObject json) throws JSONException {
            eventName = json.getString("event_name");
            occurrenceLimit = json.getLong("occurrence");
            // Limits of 0 or 1 are rejected, so an occurrence trigger never fires on the first
            // occurrence; "occurrence": 1 throws here.
            if (occurrenceLimit < 2) {
                throw new IllegalArgumentException("TriggerEventOccurrence::occurrence should never be below 2. " +
                        "Was: " + this.occurrenceLimit);
            }

            String operatorName = json.getString("evaluation_comparator");
            comparator = Trigger.EventOccurrenceCondition.OccurrenceOperator.parse(operatorName);
        }
    }

    public static class EventPropertyTrigger extends Trigger.EventPropertyCondition {
        public EventPropertyTrigger(JSONObject json) throws JSONException {
            eventName = json.getString("event_name");
            propertyName = json.getString("property_name");
            // The value is kept as a string even when the JSON holds a number; the condition's
            // matches converts it to a number when needed.
            propertyValue = json.getString("property_value");

            String operatorName = json.getString("evaluation_comparator");
            comparator = Trigger.EventPropertyCondition.PropertyOperator.parse(operatorName);
        }
    }

    public static class SetUserProfileTrigger extends Trigger.SetUserProfileCondition {
        public SetUserProfileTrigger(JSONObject json) throws JSONException {
            profileName = json.getString("user_profile_name");
            profileValue = json.getString("user_profile_value");
        }
    }

    public static class SingleEventTrigger extends Trigger.SingleEventCondition {
        public SingleEventTrigger(JSONObject json) throws JSONException {
            eventName = json.getString("event_name");
        }
    }

    private static Trigger.TriggerBase createTrigger(Trigger.TriggerType type, JSONObject inner) throws JSONException {
        switch (type) {
            case TriggerTypeSingleEvent:
                return new SingleEventTrigger(inner);

            case TriggerTypeEventOccurrence:
                // Only the "session" evaluation_type is accepted; any other value throws.
                String evaluationType = inner.getString("evaluation_type");
                if (evaluationType.equals("session")) {
                    return new EventOccurrenceTrigger(inner);
                } else {
                    throw new IllegalArgumentException("EventOccurrence Trigger sub-type not supported. " +
                            "'evaluation_type' == " + inner.getString("evaluation_type"));
                }

            case TriggerTypeEventProperty:
                return new EventPropertyTrigger(inner);

            case TriggerTypeEventSetUserProfile:
                return new SetUserProfileTrigger(inner);

            // Reached only for a TriggerType constant not handled above.
            default:
                throw new IllegalArgumentException("Trigger type not supported: " + type.toString());
        }
    }

    public static Trigger parseTrigger(String campaignID, JSONObject object) throws JSONException {
        Trigger.TriggerType type = Trigger.TriggerType.fromString(object.getString("type"));
        JSONObject nested = object.getJSONObject("condition");
        Trigger.TriggerBase newTrigger = createTrigger(type, nested);
        // Target type and id are set after construction because the subclass constructors take
        // only the condition object.
        newTrigger.init(Trigger.TriggerTargetType.TriggerTargetTypeInAppMessage, campaignID);
        return newTrigger;
    }
}
