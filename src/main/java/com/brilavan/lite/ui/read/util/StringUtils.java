/*
 * Static text helpers for the reader: converting between Simplified and Traditional Chinese by UI
 * language, date formatting, trimming that also counts Unicode space characters, ASCII to
 * full-width conversion, and a check for punctuation that should not begin a line.
 */
package com.brilavan.lite.ui.read.util;

import android.content.Context;
import android.icu.text.Transliterator;

import com.brilavan.lite.utils.LanguageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {
    /**
     * Each transliterator is created on first need and kept for later calls.
     */
    private static Transliterator toTraditional, toSimplified;

    /**
     * 按界面语言转换简繁体：tw 转繁体，zh 转简体，其它语言原样返回
     */
    public static String convertCC(String input, Context context) {
        // Null and empty input are returned unchanged, with no transliterator created.
        if (input == null || input.isEmpty()) {
            return input;
        }
        String language = LanguageUtil.getLANGUAGE(context);
        if ("tw".equals(language)) {
            if (toTraditional == null) toTraditional = Transliterator.getInstance("Hans-Hant");
            return toTraditional.transliterate(input);
        }
        if ("zh".equals(language)) {
            if (toSimplified == null) toSimplified = Transliterator.getInstance("Hant-Hans");
            return toSimplified.transliterate(input);
        }
        return input;
    }

    public static String dateConvert(long time, String pattern) {
        // A new formatter per call; time is epoch milliseconds and pattern uses SimpleDateFormat
        // syntax.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 去掉首尾的空白，包括全角空格
     */
    public static String getNonBlankChar(String str) {
        // Two indices close in from both ends; an all-blank string returns empty.
        int start = 0, end = str.length();
        while (start < end && isBlank(str.charAt(start))) start++;
        while (end > start && isBlank(str.charAt(end - 1))) end--;
        return str.substring(start, end);
    }

    private static boolean isBlank(char c) {
        // isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * 半角转全角：空格转全角空格，其余可见 ASCII 字符加 65248
     */
    public static String halfToFull(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is U+3000, the ideographic space.
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 是否以不能放在行首的标点开头（句读、结束括号、后引号等）
     */
    public static boolean isPunctuationStart(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        // Only the first char's Unicode category decides; e.g. '，' and '。' are OTHER_PUNCTUATION,
        // ')' is END_PUNCTUATION and '”' is FINAL_QUOTE_PUNCTUATION, while opening brackets and
        // quotes return false.
        switch (Character.getType(str.charAt(0))) {
            case Character.END_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.CONNECTOR_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}
