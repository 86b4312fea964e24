/*
 * Static helpers, each doing one short fixed sequence of steps: integer scaling, wrapping a long
 * in mutable state, string concatenation, appending to a caller's StringBuilder, filling or
 * copying a HashMap, making two composer calls in order, and registering a bean definition. None
 * keeps state between calls, and any builder or map passed in is changed in place.
 */
package androidx.activity;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.Fragment;

import f4.Token.TokenEntry;

import g0.ComposeState;
import g0.StateHolder;

import app.performance.StateFactory;

import hd.ComposeContent;

import if_.DefinitionFactory;

import kf.DefinitionRegistry;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;

import app.adapter.LongValue;

public final class b_2 {
    public static int a(
            int value,
            int multiplier, int divisor, int offset) {
        // The multiply comes before the divide, and the division truncates toward zero. So a(7, 3,
        // 2, 1) gives 21 / 2 = 10, plus 1 = 11. The product wraps if it exceeds the int range.
        return value * multiplier / divisor + offset;
    }

    public static ParcelableSnapshotMutableState b(
            long value,
            StateHolder policy) {
        return StateFactory.mutableState(new LongValue(value), policy);
    }

    public static String c(
            String str, int value) {
        return str + value;
    }

    public static String d(
            String str,
            String suffix) {
        return str + suffix;
    }

    public static String e(
            StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        // Returns the whole builder content, including anything appended before this call, not
        // just the two new parts.
        return builder.toString();
    }

    public static String f(
            StringBuilder builder,
            Fragment fragment, String suffix) {
        builder.append(fragment);
        builder.append(suffix);
        return builder.toString();
    }

    public static HashSet g(
            HashMap hashMap, String key,
            TokenEntry tokenEntry, int capacity) {
        hashMap.put(key, tokenEntry);
        // The new set is empty and unrelated to the map. A negative capacity makes the HashSet
        // constructor throw IllegalArgumentException.
        return new HashSet<>(capacity);
    }

    public static Map h(
            HashMap hashMap) {
        // Because the map is copied first, later changes to hashMap do not show through the
        // returned view. Writes to the view throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap<>(hashMap));
    }

    public static void i(
            int group, ComposerImpl composer,
            int key, ComposeContent content) {
        composer.M0(group);
        composer.v(key, content);
    }

    public static void j(
            int changed, ComposableLambdaImpl composableLambdaImpl,
            ComposeState state, androidx.compose.runtime.a_2 composer, int value) {
        composableLambdaImpl.J(state, composer, changed);
        composer.e(value);
    }

    public static void l(
            BeanDefinition beanDefinition, DefinitionRegistry registry) {
        registry.add(new DefinitionFactory<>(beanDefinition));
    }

    public static void k(
            Object obj) {
        // Null passes silently, and any non-null argument throws.
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
