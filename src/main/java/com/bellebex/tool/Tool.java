package com.bellebex.tool;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date and toast helpers. Dates are kept as yyyy-MM-dd strings, so characters 5 and 6 are the
 * month and r_time queries match on the whole day.
 */
public class Tool {

	public static String getTime() {
		return getTime(new Date());
	}

	public static String getTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * The seven days of date's week, Monday first and Sunday last.
	 */
	public static List<Date> dateToWeek(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK runs Sunday=1 to Saturday=7; this gives the days since Monday.
		int fromMonday = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
		cal.add(Calendar.DAY_OF_MONTH, -fromMonday);
		List<Date> list = new ArrayList<Date>();
		for (int i = 0; i < 7; i++) {
			list.add(cal.getTime());
			cal.add(Calendar.DAY_OF_MONTH, 1);
		}
		return list;
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
