package com.king.bluetoothdevices.batterylevel.vs.battery;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * Formats a duration in milliseconds as hours, minutes and seconds, so 3723000 becomes
     * "1h 2m 3s".
     */
    public static String convertTimes(int millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return String.format(Locale.getDefault(), "%dh %dm %ds", hours, minutes, seconds);
    }
}
