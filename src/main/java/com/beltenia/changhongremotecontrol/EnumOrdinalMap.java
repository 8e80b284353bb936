/*
 * Holds a seven-slot lookup table from an ordinal (the index) to a case number (the stored value),
 * filled once in the static initializer after NativeLoader.load() runs. Every slot 0 through 6 is
 * assigned, so no entry keeps the default 0. For example, ordinal 3 maps to case 1 and ordinal 0
 * maps to case 6.
 */
package com.beltenia.changhongremotecontrol;

final class EnumOrdinalMap {
    // Maps ordinals to switch case numbers
    public static final int[] ORDINAL_MAP;

    static {
        NativeLoader.load();
        ORDINAL_MAP = new int[7];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
