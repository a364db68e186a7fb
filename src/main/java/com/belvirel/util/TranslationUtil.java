/*
 * Builds translation keys by inserting the enchantment-tooltips segment, so
 * translationKey("option", "x", "y") gives "option.enchantment-tooltips.x.y".
 */
package com.belvirel.util;

public class TranslationUtil {

    public static String translationKey(String type, String id) {
        return type + ".enchantment-tooltips." + id;
    }

    public static String translationKey(String type, String id, String value) {
        return type + ".enchantment-tooltips." + id + "." + value;
    }
}
