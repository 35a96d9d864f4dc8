/*
 * Turns a numeric string into spoken clip names between optional prefix and suffix clips. The
 * setters return this so they chain; gen reads what was set when it runs and skips any part left
 * null. It checks the string, sends the integer part to the recursive readInteger and appends each
 * decimal digit as its own clip.
 */
package com.renrotro.guanjia.MVP.yy;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list of sound clips that read out a payment: the prefix clip, the amount in Chinese
 * (digits with ten, hundred, thousand and ten-thousand units, then "dot" and the decimals), and
 * the suffix clip. For example 12.5 reads ten, 2, dot, 5.
 */
public class VoiceTemplate {
    /**
     * Indexed by a digit's place within a group of four; index 0 is an empty name that readInteger
     * removes.
     */
    private static final String[] UNITS = {"", "ten", "hundred", "thousand"};
    private String prefix, numString, suffix;

    public VoiceTemplate prefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public VoiceTemplate numString(String numString) {
        this.numString = numString;
        return this;
    }

    public VoiceTemplate suffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public List<String> gen() {
        List<String> clips = new ArrayList<>();
        if (prefix != null) clips.add(prefix);
        // Input such as "12.", "-3" or "1,000" does not match, so no number clips are added,
        // though prefix and suffix still are.
        if (numString != null && numString.matches("\\d+(\\.\\d+)?")) {
            String[] parts = numString.split("\\.");
            // An integer part beyond the long range makes parseLong throw NumberFormatException.
            clips.addAll(readInteger(Long.parseLong(parts[0])));
            // Trailing zeros are dropped: "12.50" reads dot 5, and "3.00" leaves nothing, so no
            // dot clip is added.
            String decimals = parts.length > 1 ? parts[1].replaceAll("0+$", "") : "";
            if (decimals.length() > 0) {
                clips.add("dot");
                for (char c : decimals.toCharArray()) clips.add(String.valueOf(c));
            }
        }
        if (suffix != null) clips.add(suffix);
        return clips;
    }

    private static List<String> readInteger(long value) {
        List<String> clips = new ArrayList<>();
        // 20005 reads 2, ten_thousand, 0, 5; 110000 stops after the clips for 11 and ten_thousand.
        if (value >= 10000) {
            clips.addAll(readInteger(value / 10000));
            clips.add("ten_thousand");
            value %= 10000;
            if (value == 0) return clips;
            // A remainder below 1000 leaves the thousands place empty, so a 0 clip marks the gap.
            if (value < 1000) clips.add("0");
        }
        String digits = String.valueOf(value);
        // Records a run of zeros so that a single 0 clip is spoken, and only before a later
        // nonzero digit: 105 gives 1, hundred, 0, 5, but 100 gives 1, hundred.
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0', unit = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) clips.add("0");
            zero = false;
            // A leading 1 in the tens place is not spoken, so 12 reads ten, 2.
            if (!(d == 1 && unit == 1 && i == 0)) clips.add(String.valueOf(d));
            clips.add(UNITS[unit]);
        }
        // Only a value of 0 reaches here with no clips, and it reads as a single 0.
        if (clips.isEmpty()) clips.add("0");
        // Removes the empty UNITS[0] name added after the ones digit; each call adds at most one.
        clips.remove("");
        return clips;
    }
}
