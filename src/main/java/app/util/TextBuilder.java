package app.util;

import androidx.compose.runtime.ComposerImpl;
import androidx.recyclerview.widget.RecyclerView;

import f4.Token;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import jp.taltanor.android.baito.foreign.model.UserSearchCondition;

import vd.ServiceProvider;

import wd.ServiceImplB;

/**
 * Static helpers that build strings, hashes and small maps. Each returns a new value, but the
 * append helpers also leave their text in the caller's builder.
 */
public final class TextBuilder {

    public static int floatHashStep(
            float value,
            int hash, int multiplier) {
        // Mixes one value into a running hash using int arithmetic, which wraps silently on
        // overflow. For example, hash 2 and multiplier 31 give (Float.hashCode(value) + 2) * 31.
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int intHashStep(
            int value,
            int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int listHashStep(
            List list, int hash, int multiplier) {
        // The list's hash depends on its elements and their order. A null list throws
        // NullPointerException.
        return (list.hashCode() + hash) * multiplier;
    }

    public static String appendRecyclerViewInfo(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.C());
        return builder.toString();
    }

    public static String tailString(
            CharSequence sequence,
            int start) {
        // start must lie between 0 and the length, or subSequence throws. "abcdef" with start 2
        // gives "cdef", and start equal to the length gives "".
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
        // A null string or token is written as "null" rather than throwing.
        return first + firstValue + second + secondValue;
    }

    public static String concatTokens(String first, Token firstToken, String second, Token secondToken) {
        return first + firstToken + second + secondToken;
    }

    public static String concat(
            String prefix, Object value) {
        return prefix + value;
    }

    public static String appendFloat(
            StringBuilder builder, float value, char suffix) {
        // The returned string covers everything already in the builder, not only the new value and
        // suffix.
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

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderOfThree(
            String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static HashMap singletonClassMap(
            Class cls, com.google.firebase.encoders.proto.a_2 encoder) {
        // Each call builds a new mutable map that holds exactly one entry.
        HashMap map = new HashMap();
        map.put(cls, encoder);
        return map;
    }

    public static void changedFour(
            ComposerImpl composerImpl, boolean first,
            boolean second,
            boolean third, boolean fourth) {
        composerImpl.W(first);
        composerImpl.W(second);
        composerImpl.W(third);
        composerImpl.W(fourth);
    }

    public static float scaleAndShift(
            float value,
            float origin, float scale, float offset) {
        // Maps value linearly from origin. Value 5, origin 1, scale 2 and offset 10 give (5 - 1) *
        // 2 + 10 = 18.
        return ((value - origin) * scale) + offset;
    }

    public static int combineHashes(
            int first, int second,
            int firstFactor, int third, int secondFactor, int fourth,
            int thirdFactor, int fifth) {
        // The terms are folded in order, so swapping any two arguments changes the result. With 1
        // for every argument except 2 for each factor: ((2 * 2 + 1) * 2 + 1) * 2 + 1 = 23.
        return (((((((first + second) * firstFactor) + third) * secondFactor) + fourth) * thirdFactor) + fifth);
    }

    // Iterator over the single bundled provider, reported like a service loading failure on error.
    public static Iterator providerIterator() {
        try {
            return Arrays.asList(new ServiceProvider[]{new ServiceImplB()}).iterator();
        } catch (Throwable error) {
            // Any Throwable from building the provider is wrapped, including Errors, and it is
            // kept as the cause. The message may be null.
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }
}
