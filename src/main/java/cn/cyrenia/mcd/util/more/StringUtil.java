/*
 * Static string and number-display helpers with no shared state. Emptiness checks go through
 * isNull, which also treats the literal text "null" as empty. Numeric checks parse with
 * BigDecimal, so text like "0.00" counts as zero. The count formatters build on each other: the
 * two-argument forms add a zero fallback on top of formatNumberByMusic(int).
 */
package cn.cyrenia.mcd.util.more;

import java.math.BigDecimal;
import java.util.List;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 是否为空：null、空串或"null"
     */
    public static boolean isNull(CharSequence str) {
        // Only the exact lowercase "null" matches, so "NULL", " null" and whitespace-only text
        // count as non-empty.
        return str == null || str.length() == 0 || "null".equals(str.toString());
    }

    public static boolean isNotNull(CharSequence str) {
        return !isNull(str);
    }

    /**
     * 去掉首尾空白后是否为空
     */
    public static boolean isNullWithTrim(String str) {
        // The text is trimmed first, so "  null " and "   " count as empty here.
        return str == null || isNull(str.trim());
    }

    /**
     * 是否为0：为空或者数值等于0；不是数字时返回false
     */
    public static boolean isZero(String str) {
        // Empty input counts as zero, so isZero("") is true while isNotZero("") is false; "abc"
        // makes both false.
        if (isNull(str)) {
            return true;
        }
        try {
            // signum ignores scale, so "0.00" and "-0" both count as zero.
            return new BigDecimal(str.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 是否为不等于0的数字；为空或不是数字时返回false
     */
    public static boolean isNotZero(String str) {
        if (isNull(str)) {
            return false;
        }
        try {
            return new BigDecimal(str.trim()).signum() != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 数量显示：一万及以上显示为"x.x万"，如12345为"1.2万"
     */
    public static String formatNumberByMusic(int count) {
        if (count >= 10000) {
            // 12345 / 10000 = 1.2345, cut to one decimal as 1.2, giving "1.2万". 19999 gives "1.9万"
            // because digits are dropped, not rounded, and 10000 gives 1.0, stripped to "1万".
            // Negative counts fall through as plain digits.
            return new BigDecimal(count).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN)
                    .stripTrailingZeros().toPlainString() + "万";
        }
        return String.valueOf(count);
    }

    /**
     * 数量显示，数量为0时显示zeroText
     */
    public static String formatNumberByMusic(int count, String zeroText) {
        // Counts below zero also get zeroText, not only exactly zero.
        if (count <= 0) {
            return zeroText;
        }
        return formatNumberByMusic(count);
    }

    /**
     * 帖子的点赞、收藏等数量显示，数量为0时显示zeroText(如"点赞")
     */
    public static String formatNumberByTieba(int count, String zeroText) {
        return formatNumberByMusic(count, zeroText);
    }

    /**
     * 时长(秒)显示为"分:秒"，一小时及以上为"时:分:秒"，如95为"01:35"
     */
    public static String formatNumberByDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // 3725 seconds gives hour 1, min 2, sec 5, so "01:02:05"; 95 stays in the short form as
        // "01:35". A negative input is clamped first and prints "00:00".
        long hour = seconds / 3600;
        long min = seconds % 3600 / 60;
        long sec = seconds % 60;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, min, sec);
        }
        return String.format("%02d:%02d", min, sec);
    }

    /**
     * 播放进度的百分比，如"已播30%"
     */
    public static String formatNumberByProgress(int progress, int duration) {
        int percent = 0;
        if (duration > 0) {
            // The multiply is done in long, so progress times 100 cannot overflow int; a duration
            // of 0 or less leaves the result at 0%.
            percent = (int) (progress * 100L / duration);
        }
        if (percent > 100) {
            percent = 100;
        }
        return "已播" + percent + "%";
    }

    /**
     * 去掉小数末尾的0，如1.0为"1"，1.50为"1.5"
     */
    public static String clearTailZero(float number) {
        // Float.toString gives the short decimal text, so BigDecimal sees "1.5" rather than the
        // float's exact binary value. 100.0f strips to 1E+2, and toPlainString prints it as "100".
        return new BigDecimal(Float.toString(number)).stripTrailingZeros().toPlainString();
    }

    /**
     * jid中的用户名：@前面的部分，没有@时取/前面的部分
     */
    public static String getUserNameByJid(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        // "user@host/res" gives "user", "user/res" gives "user", and text with neither character
        // is returned unchanged.
        if (at >= 0) {
            return jid.substring(0, at);
        }
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }

    /**
     * 用分隔符连接列表中的各项
     */
    public static String join(List<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null list and an empty list both give an empty string; a null item is appended as the
        // text "null".
        if (list == null) {
            return sb.toString();
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 左边用padStr补足到size长度
     */
    public static String leftPad(String str, int size, String padStr) {
        if (str == null) {
            str = "";
        }
        StringBuilder sb = new StringBuilder();
        // The whole padStr is appended on each pass, so a multi-character pad can pass size:
        // leftPad("7", 4, "ab") gives "abab7".
        while (sb.length() + str.length() < size) {
            sb.append(padStr);
        }
        return sb.append(str).toString();
    }

    /**
     * 右边用padStr补足到size长度
     */
    public static String rightPad(String str, int size, String padStr) {
        if (str == null) {
            str = "";
        }
        StringBuilder sb = new StringBuilder(str);
        // Text already at or over size is returned unchanged, never cut down.
        while (sb.length() < size) {
            sb.append(padStr);
        }
        return sb.toString();
    }

    /**
     * 手机号中间四位用*代替，如13812345678为"138****5678"；不足7位时原样返回
     */
    public static String stringReplaceWithStar(String str) {
        if (str == null || str.length() < 7) {
            return str;
        }
        // The first three characters and everything from index 7 are kept, so "13812345678"
        // becomes "138****5678" and a 7-character input becomes its first three characters plus
        // "****".
        return str.substring(0, 3) + "****" + str.substring(7);
    }
}
