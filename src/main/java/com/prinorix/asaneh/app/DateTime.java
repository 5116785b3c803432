/*
 * Holds an hour, minute and weekday and formats them for display. getTime gives zero-padded
 * "HH:mm", and getDay maps 1 to 7 onto localized names starting at Sunday. getDay needs the
 * Context from the public constructor; the package constructor sets no Context.
 */
package com.prinorix.asaneh.app;

import android.content.Context;

import com.prinorix.asaneh.R;

import java.util.Locale;

public class DateTime
{
    int Hour, Minute, Day;
    private Context context;

    public DateTime(Context context){
        this.context = context;
    }

    DateTime(int hour, int minute, int day)
    {
        this.Hour = hour;
        this.Minute = minute;
        this.Day = day;
    }

    public void setHour(int hour)
    { this.Hour = hour; }

    /**
     * Splits a total minute count; for example, 125 gives Hour 2 and Minute 5. Hours are not
     * wrapped, so 1500 gives Hour 25.
     */
    public void setMinutes(int minutes) {
        this.Hour = minutes /60;
        this.Minute = minutes %60;
    }

    public void setMinute(int min)
    { this.Minute = min; }

    public void setDay(int day)
    { this.Day = day; }

    public String getTime()
    {
        // Locale.ROOT keeps ASCII digits whatever the device locale; for example, 7 becomes "07".
        String h = String.format(Locale.ROOT, "%1$02d", this.Hour);
        String m = String.format(Locale.ROOT, "%1$02d", this.Minute);
        return h + ":" + m;
    }

    public String getDay()
    {
        String[] days = {context.getString(R.string.sun), context.getString(R.string.mon), context.getString(R.string.tue),
                context.getString(R.string.wdn), context.getString(R.string.thr), context.getString(R.string.fri), context.getString(R.string.sat)};
        // Day 1 is Sunday and 7 is Saturday; any other value returns the "unknown" string.
        if (this.Day >= 1 && this.Day <= 7)
            return days[this.Day - 1];
        else
            return context.getString(R.string.unknown);
    }

}
