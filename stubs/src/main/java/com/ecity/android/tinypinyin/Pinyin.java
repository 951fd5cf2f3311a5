// Small replacement for the TinyPinyin copy the code imports: hands on to TinyPinyin
// (io.github.biezhi:TinyPinyin, classes in com.github.promeg.pinyinhelper).
package com.ecity.android.tinypinyin;

public final class Pinyin {

    private Pinyin() {
    }

    /** The pinyin of c in upper case, or c itself when it is not a Chinese character. */
    public static String toPinyin(char c) {
        return com.github.promeg.pinyinhelper.Pinyin.toPinyin(c);
    }
}
