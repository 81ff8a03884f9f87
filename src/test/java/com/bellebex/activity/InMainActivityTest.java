/*
 * Checks the home screen: seeded spending shows in its list and its three totals, and each grid
 * cell and button leads to the expected activity. Rows are written before the activity is set up,
 * because it reads them while starting.
 */
package com.bellebex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import com.bellebex.AppTestCase;
import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher screen's totals and today's spending, and its grid and buttons.
 */
public class InMainActivityTest extends AppTestCase {

	@Test
	public void homeShowsTodaysSpendingAndTotals() {
		CursorBackList.insertMoney(sqlhelp, "30", "支付宝", "食", "午饭");
		CursorBackList.insertMoney(sqlhelp, "12", "现金", "行", "地铁");
		insertIncomeToday("500");

		InMainActivity activity = Robolectric.setupActivity(InMainActivity.class);

		ListView list = (ListView) activity.findViewById(R.id.main_listview);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("午饭 30 支付宝", rowText(list, 0, R.id.dowhat) + " "
				+ rowText(list, 0, R.id.out_money) + " " + rowText(list, 0, R.id.out_style));
		// The 42 is 30 + 12; the 500 of income stored today is left out. All three totals match
		// because every row falls in today's week and month.
		assertEquals("42", text(activity, R.id.today_money));
		assertEquals("42", text(activity, R.id.week_money));
		assertEquals("42", text(activity, R.id.month_money));
	}

	@Test
	public void gridAndButtonsOpenTheirScreens() {
		assertEquals(InComeBill.class.getName(), tapGrid(0));
		assertEquals(OutPutBillStyle.class.getName(), tapGrid(1));

		InMainActivity activity = Robolectric.setupActivity(InMainActivity.class);
		assertEquals(TodayActivity.class.getName(), next(activity, R.id.check_bill));
		assertEquals(LiCaiActivity.class.getName(), next(activity, R.id.licai_but));
	}

	private static String tapGrid(int position) {
		// Builds a new home screen for each tap, so the intent read afterwards can only come from
		// this click.
		InMainActivity activity = Robolectric.setupActivity(InMainActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		grid.performItemClick(grid.getChildAt(position), position, position);
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
}
