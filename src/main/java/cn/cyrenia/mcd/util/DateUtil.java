/*
 * Formats and parses dates with SimpleDateFormat in the default locale, building a new formatter
 * on each call. It also works out minute differences and Chinese weekday names from the current
 * clock.
 */
package cn.cyrenia.mcd.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 当前时间，格式yyyy-MM-dd HH:mm:ss
     */
    public static String getCurDateStr() {
        return date2Str(new Date());
    }

    /**
     * 日期转字符串，格式yyyy-MM-dd HH:mm:ss
     */
    public static String date2Str(Date date) {
        // SimpleDateFormat is not thread-safe, so a new instance per call avoids sharing one
        // across threads.
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * 时间戳(毫秒)所在的日期，格式yyyy-MM-dd
     */
    public static String getDay(long time) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 给定时间(yyyy-MM-dd HH:mm:ss)到现在相差的分钟数，解析失败返回0
     */
    public static int getTimeDiffent2Min(String time) {
        try {
            Date date = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).parse(time);
            // The result is negative for times in the future and truncated toward zero, so 90
            // seconds ago gives 1.
            return (int) ((System.currentTimeMillis() - date.getTime()) / (60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 日期是星期几，日期为空时取今天
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays
        // directly and Sunday maps to index 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }
}
