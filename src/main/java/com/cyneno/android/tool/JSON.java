/*
 * Static helpers that turn a loosely typed JSON value into a boxed Java value, returning null
 * instead of throwing. The numeric converters share toNumber, which accepts numbers, booleans as 1
 * or 0, and numeric text, then narrow the result by Java's primitive conversions. toLong tries
 * parsing text as a long first, and toBoolean has its own rules for numbers and text.
 */
package com.cyneno.android.tool;

import org.json.JSONObject;

/**
 * Converts loose JSON values to Java values; a value that does not convert gives null.
 */
public final class JSON {

    private JSON() {
    }

    public static String toString(Object obj) {
        // JSONObject.NULL counts as no value, so every converter returns null for it.
        if (obj == null || obj == JSONObject.NULL)
            return null;
        return obj.toString();
    }

    private static Number toNumber(Object obj) {
        if (obj instanceof Number)
            return (Number) obj;
        if (obj instanceof Boolean)
            return ((Boolean) obj) ? 1 : 0;
        String str = toString(obj);
        if (str == null)
            return null;
        try {
            // Text is parsed as a double, so "3.9" given to toInteger yields 3 and " 7 " yields 7.
            return Double.valueOf(str.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Byte toByte(Object obj) {
        Number n = toNumber(obj);
        // byteValue wraps on overflow, so 300 yields 44.
        return n == null ? null : n.byteValue();
    }

    public static Short toShort(Object obj) {
        Number n = toNumber(obj);
        return n == null ? null : n.shortValue();
    }

    public static Integer toInteger(Object obj) {
        Number n = toNumber(obj);
        return n == null ? null : n.intValue();
    }

    public static Long toLong(Object obj) {
        if (obj instanceof String) {
            try {
                // A double holds only 53 bits, so "9007199254740993" would come back as
                // 9007199254740992 through toNumber. Parsing as a long first keeps it exact. Text
                // such as "12.5" fails here and falls through to give 12.
                return Long.valueOf(((String) obj).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        Number n = toNumber(obj);
        return n == null ? null : n.longValue();
    }

    public static Float toFloat(Object obj) {
        Number n = toNumber(obj);
        return n == null ? null : n.floatValue();
    }

    public static Double toDouble(Object obj) {
        Number n = toNumber(obj);
        return n == null ? null : n.doubleValue();
    }

    public static Boolean toBoolean(Object obj) {
        if (obj instanceof Boolean)
            return (Boolean) obj;
        if (obj instanceof Number)
            return ((Number) obj).doubleValue() != 0;
        String str = toString(obj);
        if (str == null)
            return null;
        str = str.trim();
        // Only "true" and "false" in any case, "1" and "0" convert. Text such as "yes" or "2"
        // gives null.
        if (str.equalsIgnoreCase("true") || str.equals("1"))
            return true;
        if (str.equalsIgnoreCase("false") || str.equals("0"))
            return false;
        return null;
    }
}
