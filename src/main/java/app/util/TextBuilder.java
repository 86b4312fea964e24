/*
 * Static helpers: hash accumulation steps for float, int and list values, string concatenation and
 * StringBuilder appends, a suffix extractor, an affine float transform, and a fixed chain that
 * folds five hashes with three factors. None keeps state.
 */
package app.util;

import androidx.room.util.TableInfo;

import java.util.List;

import jp.taltanor.android.baito.foreign.model.UserSearchCondition;

public final class TextBuilder {

    public static int floatHashStep(
            float value,
            int hash, int multiplier) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f give different results.
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int intHashStep(
            int value,
            int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so intHashStep(3, 7, 31) is (3 + 7) * 31 =
        // 310.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int listHashStep(
            List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static String tailString(
            CharSequence sequence,
            int start) {
        // Returns the characters from start to the end, e.g. ("hello", 2) gives "llo". A start
        // below 0 or above the length throws IndexOutOfBoundsException.
        return sequence.subSequence(start, sequence.length()).toString();
    }

    public static String appendClassName(
            Class cls, StringBuilder builder, String suffix) {
        builder.append(cls.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatInts(
            String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String concat(String first, TableInfo firstToken, String second, TableInfo secondToken) {
        return first + firstToken + second + secondToken;
    }

    public static String append(
            String prefix, Object value) {
        // A null value is appended as the text null.
        return prefix + value;
    }

    public static String appendFloat(
            StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendString(
            StringBuilder builder, String value,
            char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendCondition(
            StringBuilder builder,
            UserSearchCondition userSearchCondition, char suffix) {
        builder.append(userSearchCondition);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderOfThree(
            String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static float scaleAndShift(
            float value,
            float origin, float scale, float offset) {
        // For example, value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
        return ((value - origin) * scale) + offset;
    }

    public static int combineHashes(
            int first, int second,
            int firstFactor, int third, int secondFactor, int fourth,
            int thirdFactor, int fifth) {
        // Folds left to right. With 1, 2, 31, 3, 31, 4, 31, 5 it gives 3 * 31 = 93, + 3 = 96, * 31
        // = 2976, + 4 = 2980, * 31 = 92380, + 5 = 92385, and it wraps on int overflow.
        return (((((((first + second) * firstFactor) + third) * secondFactor) + fourth) * thirdFactor) + fifth);
    }
}
