package com.solsaro.palmerp.ui.chat.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formats of the chat lists.
 */
public class TimeUtil {

    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_FULL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private TimeUtil() {
    }

    /**
     * Short label for a message time given in seconds: "HH:mm" today, "昨天" yesterday, the
     * month and day earlier this year, otherwise the full date. 0 (no message) gives "".
     */
    public static String getTimeStr(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        Calendar inputTime = Calendar.getInstance();
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date date = inputTime.getTime();
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        if (!inputTime.before(startOfToday)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        Calendar startOfYesterday = (Calendar) startOfToday.clone();
        startOfYesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (!inputTime.before(startOfYesterday)) {
            return "昨天";
        }
        if (inputTime.get(Calendar.YEAR) == startOfToday.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
