/*
 * Turns numbers into grouped display strings through DecimalFormat in the default locale, rounding
 * half-even.
 */
package com.garvora.galrifen.utils;

import java.text.DecimalFormat;

public class CurrencyUtils {

    public static String currencyDecimalFormat(Double number) {
        // The pattern groups by threes and forces two decimals, so with English-style symbols
        // 1234.5 gives 1,234.50 and 0.125 gives 0.12.
        DecimalFormat mFormat = new DecimalFormat("#,###,##0.00");
        return String.valueOf(mFormat.format(number));
    }

    public static String currencyFormat(Double number) {
        // No decimals are kept: 1234.5 becomes 1,234 under half-even rounding.
        DecimalFormat mFormat = new DecimalFormat("#,###,##0");
        return String.valueOf(mFormat.format(number));
    }

    public static String currencyDecimalFormat(int number) {
        DecimalFormat mFormat = new DecimalFormat("#,###,##0.00");
        return String.valueOf(mFormat.format(number));
    }

    public static String currencyDecimalFormat(float number) {
        DecimalFormat mFormat = new DecimalFormat("#,###,##0.00");
        return String.valueOf(mFormat.format(number));
    }

    public static String currencyDecimalFormat(String number) {
        // Throws NumberFormatException when the text is not a number.
        return currencyDecimalFormat(Double.parseDouble(number));
    }

}
