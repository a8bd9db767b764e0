/*
 * Holds one BatteryData row as DBHelper reads it; dates, times and count stay strings, while
 * percents are ints.
 */
package com.king.bluetoothdevices.batterylevel.vs.classes;

public class DataModel {

    public int id =0;
    public String StartDate= "";
    public String CurrentDate= "";
    public String StartTime= "";
    public String EndTime= "";
    public String count= "";
    public int start_perc =0;
    public int end_perc =0;

}
