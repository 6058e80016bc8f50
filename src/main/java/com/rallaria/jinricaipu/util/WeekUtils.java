package com.rallaria.jinricaipu.util;

import java.util.Calendar;
import java.util.Date;

public class WeekUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Today's weekday name, "星期一" .. "星期日".
     */
    public static String getWeekDay() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so minus one indexes the array, Sunday
        // first.
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Whether the time of day now lies between the times of day of startTime and endTime (both
     * included); the dates of the two are not looked at.
     */
    public static boolean isEffectiveDate(Date startTime, Date endTime) {
        int now = secondOfDay(Calendar.getInstance());
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        // A range that crosses midnight, such as 22:00 to 06:00, never matches, since begin is
        // then greater than end.
        return now >= secondOfDay(begin) && now <= secondOfDay(end);
    }

    private static int secondOfDay(Calendar calendar) {
        // 08:30:15 gives 8*3600 + 30*60 + 15 = 30615.
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
    }
}
