/*
 * Collects int flags into a FlagSetBuilder through chained calls, each of which returns this
 * builder. addIf adds a flag only when its condition is true. addFromSet copies every entry of
 * another Flags' set by index. build wraps the result of flagSet.build() in a new Flags.
 */
package com.beltenia.changhongremotecontrol;

public final class FlagsBuilder {
    public final FlagSetBuilder flagSet = new FlagSetBuilder();

    public final FlagsBuilder add(int flag) {
        flagSet.add(flag);
        return this;
    }

    public final FlagsBuilder addAll(int... intArray) {
        for (int i = 0; i < intArray.length; i++) {
            flagSet.add(intArray[i]);
        }
        return this;
    }

    public final FlagsBuilder addIf(int flag, boolean condition) {
        return condition ? add(flag) : this;
    }

    public final FlagsBuilder addFromSet(Flags flags) {
        FlagSet source = Flags.flagSetOf(flags);
        for (int i = 0; i < source.size(); i++) {
            flagSet.add(source.get(i));
        }
        return this;
    }

    public final Flags build() {
        return new Flags(flagSet.build(), null);
    }
}
