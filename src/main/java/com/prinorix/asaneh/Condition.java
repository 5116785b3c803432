/*
 * Formats schedule and cycle times for display and fills a condition row's views with them. Values
 * below 1440 are minutes from midnight, while 1441 and 1442 mean sunrise and sunset. getStringTime
 * and getTimeIcon turn a value into text and an icon id. typeSchedule decodes a seven-bit day mask
 * into the static days array, which every call shares and rewrites, and then styles each day label
 * from it.
 */
package com.prinorix.asaneh;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public class Condition {
	/**
	 * Scratch buffer for the decoded day mask, running from index 0 for Sunday to index 6 for
	 * Saturday.
	 */
	private static final boolean[] days;
	private static final int sun;
	private static final int moon;
	
	static {
		days = new boolean[]{true, true, true, true, true, true, true};
		sun = R.drawable.sun;
		moon = R.drawable.moon;
	}
	
	public static String getStringTime(Context context, int value) {
		int hour = value / 60;
		int minute = value % 60;
		String time;
		// Example: 605 gives hour 10, minute 5 and the text "10:05". 1440 and values above 1442
		// give an empty string.
		if (value < 1440) {
			time = String.format(Locale.ROOT, "%1$02d", hour) + ":" +
					String.format(Locale.ROOT, "%1$02d", minute);
		} else if (value == 1441) {
			time = context.getString(R.string.sunrise);
		} else if (value == 1442) {
			time = context.getString(R.string.sunset);
		} else {
			time = "";
		}
		return time;
	}
	
	/**
	 * Returns 0 for clock times, so no icon id is passed. 1441 gives the sun icon, and every other
	 * value of 1440 or more gives the moon.
	 */
	public static int getTimeIcon(int minute) {
		int icon;
		if (minute < 1440) {
			icon = 0;
		} else if (minute == 1441) {
			icon = Condition.sun;
		} else {
			icon = Condition.moon;
		}
		return icon;
	}
	
	public static void typeSchedule(View v, Context context, int start, int end, int dow) {
		// Bit 6 of dow is Sunday, bit 0 is Saturday
		for (int i = 0; i < 7; i ++) Condition.days[i] = (((dow >> (6 - i)) & 0x01) == 1);
		
		// Example: dow 0x41 sets days[0] and days[6], so only the Sunday and Saturday labels get
		// the selected style.
		tpTextView textView = v.findViewById(R.id.TextViewStartTime);
		textView.setText(getStringTime(context, start));
		textView.setDrawableStart(getTimeIcon(start));
		
		textView = v.findViewById(R.id.TextViewEndTime);
		textView.setText(getStringTime(context, end));
		textView.setDrawableStart(getTimeIcon(end));
		
		TextView separatorTextView = v.findViewById(R.id.TextView1);
		// textView points at the end-time view here. Equal start and end therefore hide both it
		// and the separator, leaving a single time.
		boolean same = start == end;
		separatorTextView.setVisibility(same ? View.GONE : View.VISIBLE);
		textView.setVisibility(same ? View.GONE : View.VISIBLE);
		
		boolean checked = days[0];
		TextView sundayTextView = v.findViewById(R.id.TextViewSunday);
		sundayTextView.setTextColor(checked ? 0xFFFFFFFF : 0xFF000000);
		sundayTextView.setTypeface(sundayTextView.getTypeface(), checked ? Typeface.BOLD : Typeface.NORMAL);
		sundayTextView.setBackgroundResource(checked ? R.drawable.circle_selected : 0);
		
		checked = days[1];
		TextView dayTextView = v.findViewById(R.id.TextViewMonday);
		dayTextView.setTextColor(checked ? 0xFFFFFFFF : 0xFF000000);
		// Later labels build their typeface from the Sunday label's current typeface, so the
		// Sunday block must run first.
		dayTextView.setTypeface(Typeface.create(sundayTextView.getTypeface(), checked ? Typeface.BOLD : Typeface.NORMAL));
		dayTextView.setBackgroundResource(checked ? R.drawable.circle_selected : 0);
		
		checked = days[2];
		dayTextView = v.findViewById(R.id.TextViewTuesday);
		dayTextView.setTextColor(checked ? 0xFFFFFFFF : 0xFF000000);
		dayTextView.setTypeface(Typeface.create(sundayTextView.getTypeface(), checked ? Typeface.BOLD : Typeface.NORMAL));
		dayTextView.setBackgroundResource(checked ? R.drawable.circle_selected : 0);
		
		checked = days[3];
		dayTextView = v.findViewById(R.id.TextViewWednesday);
		dayTextView.setTextColor(checked ? 0xFFFFFFFF : 0xFF000000);
		dayTextView.setTypeface(Typeface.create(sundayTextView.getTypeface(), checked ? Typeface.BOLD : Typeface.NORMAL));
		dayTextView.setBackgroundResource(checked ? R.drawable.circle_selected : 0);
		
		checked = days[4];
		dayTextView = v.findViewById(R.id.TextViewThursday);
		dayTextView.setTextColor(checked ? 0xFFFFFFFF : 0xFF000000);
		dayTextView.setTypeface(Typeface.create(sundayTextView.getTypeface(), checked ? Typeface.BOLD : Typeface.NORMAL));
		dayTextView.setBackgroundResource(checked ? R.drawable.circle_selected : 0);
		
		checked = days[5];
		dayTextView = v.findViewById(R.id.TextViewFriday);
		dayTextView.setTextColor(checked ? 0xFFFFFFFF : 0xFF000000);
		dayTextView.setTypeface(Typeface.create(sundayTextView.getTypeface(), checked ? Typeface.BOLD : Typeface.NORMAL));
		dayTextView.setBackgroundResource(checked ? R.drawable.circle_selected : 0);
		
		checked = days[6];
		dayTextView = v.findViewById(R.id.TextViewSaturday);
		dayTextView.setTextColor(checked ? 0xFFFFFFFF : 0xFF000000);
		dayTextView.setTypeface(Typeface.create(sundayTextView.getTypeface(), checked ? Typeface.BOLD : Typeface.NORMAL));
		dayTextView.setBackgroundResource(checked ? R.drawable.circle_selected : 0);
	}
	
	/**
	 * Shows start and end like typeSchedule but never hides equal times. Each loop count is
	 * printed followed by a space and the minutes label.
	 */
	public static void typeCirculate(View v, Context context, int start, int end, int loop1, int loop2) {
		tpTextView textView = v.findViewById(R.id.TextViewStartTime);
		textView.setText(getStringTime(context, start));
		textView.setDrawableStart(getTimeIcon(start));
		
		textView = v.findViewById(R.id.TextViewEndTime);
		textView.setText(getStringTime(context, end));
		textView.setDrawableStart(getTimeIcon(end));
		
		TextView dayTextView = v.findViewById(R.id.TextViewLoop1);
		dayTextView.setText(loop1 + " " + context.getString(R.string.minute_s_));
		
		dayTextView = v.findViewById(R.id.TextViewLoop2);
		dayTextView.setText(loop2 + " " + context.getString(R.string.minute_s_));
	}
}
