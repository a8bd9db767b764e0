package com.king.bluetoothdevices.batterylevel.vs;

import com.king.bluetoothdevices.batterylevel.vs.classes.ProcessDetail;

import java.util.Comparator;

public class AppUtils {

    /**
     * Orders processes by their last use, newest first.
     */
    public static final Comparator<ProcessDetail> TIMESTAMP_COMPARATOR =
            (first, second) -> Long.compare(second.mTimestamp, first.mTimestamp);
}
