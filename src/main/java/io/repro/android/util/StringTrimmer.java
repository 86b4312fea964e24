/*
 * Strips leading and trailing spaces, tabs, newlines and carriage returns from event names or
 * profile keys. It logs a warning naming the target type whenever something is removed. A null
 * string or null type yields null.
 */
package io.repro.android.util;

import io.repro.android.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringTrimmer {

    /**
     * Only these four ASCII characters are matched; other whitespace, such as a full-width space,
     * is kept.
     */
    private static final Pattern leadingWhitespace = Pattern.compile("^[ \\n\\r\\t]+");
    private static final Pattern trailingWhitespace = Pattern.compile("[ \\n\\r\\t]+$");

    public enum TrimTarget {
        CustomEventName,
        UserProfileKey
    }

    public static String trim(String target, TrimTarget type) {
        if (target == null || type == null) {
            return null;
        }
        Matcher leading = leadingWhitespace.matcher(target);
        if(leading.find()) {
            Logger.warn("Remove tabs and half width space and new lines and carriage return from the beginning of " + type.name());
            // Example: "\t name \n" loses "\t " here and " \n" below, leaving "name"; inner spaces
            // are never touched.
            target = leading.replaceFirst("");
        }
        Matcher trailing = trailingWhitespace.matcher(target);
        if(trailing.find()) {
            Logger.warn("Remove tabs and half width space and new lines and carriage return from the end of " + type.name());
            target = trailing.replaceFirst("");
        }
        return target;
    }

}
