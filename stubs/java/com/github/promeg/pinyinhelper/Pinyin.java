// Stand-in for TinyPinyin (com.github.promeg:tinypinyin, not on Maven Central): the pinyin of one
// character, in capitals without tones, using the platform's ICU Han-Latin transliteration (Android 10+).
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

public final class Pinyin {
    private static Transliterator sTransliterator;

    private Pinyin() {
    }

    /** Whether c is a Chinese character (CJK unified ideographs U+4E00..U+9FA5). */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /** Pinyin of a Chinese character, such as "ZHONG" for 中; any other character as it is. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        synchronized (Pinyin.class) {
            if (sTransliterator == null) {
                sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
            }
            return sTransliterator.transliterate(String.valueOf(c));
        }
    }
}
