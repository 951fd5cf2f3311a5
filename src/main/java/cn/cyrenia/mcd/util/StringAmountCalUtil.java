/*
 * Does decimal arithmetic on amounts held as strings. Each input is parsed through toDecimal, and
 * each result is returned as plain, non-scientific text.
 */
package cn.cyrenia.mcd.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串金额计算，用BigDecimal避免浮点误差；空串或null按0计算
 */
public class StringAmountCalUtil {

    private static BigDecimal toDecimal(String amount) {
        if (amount == null || amount.trim().length() == 0) {
            return BigDecimal.ZERO;
        }
        // Text that is not a decimal number makes the BigDecimal constructor throw
        // NumberFormatException.
        return new BigDecimal(amount.trim());
    }

    /**
     * 加法
     */
    public static String add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).toPlainString();
    }

    /**
     * 乘法
     */
    public static String multiply(String v1, String v2) {
        return toDecimal(v1).multiply(toDecimal(v2)).toPlainString();
    }

    /**
     * 四舍六入五成双保留两位小数，去掉末尾的0，如"37.50"为"37.5"
     */
    public static String FourUpSixInto(String amount) {
        // A 5 in the third decimal place rounds toward the even neighbour: "2.345" gives "2.34"
        // and "2.355" gives "2.36". toPlainString turns "100.00" into "100" instead of "1E+2".
        BigDecimal result = toDecimal(amount).setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros();
        return result.toPlainString();
    }
}
