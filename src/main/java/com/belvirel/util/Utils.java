/*
 * Text helpers for enchantments: a Roman numeral for a level, and a display name with a level
 * suffix appended.
 */
package com.belvirel.util;

import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_5244;
import net.minecraft.class_6880;

public class Utils {

    public static String romanNumeralParser (final class_1887 enchantment, int level) {
        int maxLevel = enchantment.method_8183();
        String string = "";

        // An enchantment whose maximum level is 1 gets no numeral, whatever level is passed.
        if (maxLevel == 1) {
            return string;
        }

        // Only levels 1 to 10 are mapped; any other level, such as 0 or 11, matches no case and
        // returns the empty string.
        switch (level) {
            case 1 -> string = "I";
            case 2 -> string = "II";
            case 3 -> string = "III";
            case 4 -> string = "IV";
            case 5 -> string = "V";
            case 6 -> string = "VI";
            case 7 -> string = "VII";
            case 8 -> string = "VIII";
            case 9 -> string = "IX";
            case 10 -> string = "X";
        }

        return string;
    }

    public static class_2561 getEnchantmentName(final class_6880<class_1887> enchantment, int level) {
        var mutableText = enchantment.comp_349().comp_2686().method_27661();

        // The suffix is left off only for level 1 of an enchantment whose maximum is 1; level 2 of
        // such an enchantment still gets field_41874 followed by the key "enchantment.level.2".
        if (level != 1 || enchantment.comp_349().method_8183() != 1) {
            mutableText.method_10852(class_5244.field_41874).method_10852(class_2561.method_43471("enchantment.level." + level));
        }

        return mutableText;
    }
}
