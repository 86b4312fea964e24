/*
 * Static one-step helpers. They cover hash accumulation steps of the form (value hash + running
 * hash) times a multiplier, string concatenation and StringBuilder appends, and filling a HashMap
 * with four keyed ints. Others run four SQL statements in order, or add a Room column while
 * returning a new foreign key set. None keeps state, and builders and maps passed in are changed
 * in place.
 */
package app.util;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import jp.taltanor.android.baito.foreign.model.JobDetail;

public final class HashMapFiller {
    public static int longHashStep(
            long value, int hash, int multiplier) {
        // Long.hashCode(5L) is 5, so longHashStep(5, 17, 31) gives (5 + 17) * 31 = 682. The int
        // arithmetic wraps on overflow.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int stringHashStep(
            String value,
            int hash, int multiplier) {
        // A null value throws NullPointerException from hashCode.
        return (value.hashCode() + hash) * multiplier;
    }

    public static int mapHashStep(Map map, int hash, int multiplier) {
        return (map.hashCode() + hash) * multiplier;
    }

    public static String concatWithInt(
            String prefix, int value,
            String suffix) {
        return prefix + value + suffix;
    }

    public static String concatThree(String first,
            String second, String third) {
        return first + second + third;
    }

    public static String appendList(
            StringBuilder builder, List list,
            char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendJobDetail(
            StringBuilder builder,
            JobDetail jobDetail, char suffix) {
        builder.append(jobDetail);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBoolean(
            StringBuilder builder, boolean value,
            char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(
            String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static void putFour(
            int first, HashMap hashMap,
            String firstKey, int second, String secondKey, int third, String thirdKey, int fourth, String fourthKey) {
        // The ints are boxed to Integer, and equal keys overwrite in call order. If firstKey
        // equals thirdKey, the map keeps third.
        hashMap.put(firstKey, first);
        hashMap.put(secondKey, second);
        hashMap.put(thirdKey, third);
        hashMap.put(fourthKey, fourth);
    }

    public static void execute(SupportSQLiteDatabase database, String first, String second, String third, String fourth) {
        // Statements run in argument order. If one throws, the later ones do not run, and this
        // method does not undo the earlier ones.
        database.execSQL(first);
        database.execSQL(second);
        database.execSQL(third);
        database.execSQL(fourth);
    }

    // Adds the column under key and yields the table's (empty) foreign key set.
    public static HashSet<TableInfo.ForeignKey> putColumn(
            HashMap<String, TableInfo.Column> columns, String key, TableInfo.Column column, int capacity) {
        columns.put(key, column);
        // A negative capacity makes the HashSet constructor throw IllegalArgumentException.
        return new HashSet<>(capacity);
    }
}
