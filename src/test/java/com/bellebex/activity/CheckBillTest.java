/*
 * Drives the bill-checking screens under Robolectric against the database each test opens through
 * AppTestCase. Each test writes rows through SqlHelper or CursorBackList before it starts an
 * activity, because the screens read the database while being set up. It then reads the screen's
 * views back as text. Tapped rows and buttons are checked through the intent the activity would
 * have started, so no second screen actually runs.
 */
package com.bellebex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.widget.ListView;

import com.bellebex.AppTestCase;
import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.factory.Draw_BaoBiao;
import com.bellebex.modle.Bill;
import com.bellebex.tool.Tool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.Calendar;

/**
 * Today's, this week's and this month's bills, a bill's detail and the history chart.
 */
public class CheckBillTest extends AppTestCase {

	/** Taps a row and returns the bill_Id handed to the detail screen. */
	private static String tapRow(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.main_listview);
		// Calls the list's item-click handling directly, with the position used as both index and
		// id, as a tap on that row would.
		list.performItemClick(list.getChildAt(position), position, position);
		// The intent is read from the activity's shadow, and the detail activity is not launched.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CheckBill_XiangqingActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("bill_Id");
	}

	/** The _id of the last bill saved today. */
	private String lastId() {
		Cursor cur = sqlhelp.getDateMessage(Tool.getTime());
		// Takes the last of today's rows, which the tests treat as the bill just inserted.
		cur.moveToLast();
		String id = cur.getString(cur.getColumnIndex("_id"));
		cur.close();
		return id;
	}

	@Test
	public void todayListsSpendingAndOpensTheTappedRow() {
		CursorBackList.insertMoney(sqlhelp, "30", "支付宝", "食", "午饭");
		CursorBackList.insertMoney(sqlhelp, "12", "现金", "行", "地铁");
		// The id is read right after the second spending insert, so the income row added below
		// cannot be the one taken.
		String second = lastId();
		sqlhelp.updataAddCount("100");
		insertIncomeToday("100");

		TodayActivity activity = Robolectric.setupActivity(TodayActivity.class);

		ListView list = (ListView) activity.findViewById(R.id.main_listview);
		// The list expects two rows, not three, so the income row stored today must be filtered
		// out.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("地铁 12 现金", rowText(list, 1, R.id.dowhat) + " "
				+ rowText(list, 1, R.id.out_money) + " " + rowText(list, 1, R.id.out_style));
		// The expected 58 is the 100 added to the balance, less the 30 and 12 spent.
		assertEquals("58", text(activity, R.id.all_money));
		assertEquals(second, tapRow(activity, 1));
	}

	@Test
	public void weekListsThisWeeksSpendingOnly() {
		Calendar cal = Calendar.getInstance();
		// Moves back to this week's Monday and then one day further, to the Sunday before it. For
		// example, on a Wednesday DAY_OF_WEEK is 4, (4 + 5) % 7 = 2, so the calendar moves three
		// days back.
		cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7) - 1);
		Bill lastSunday = new Bill();
		lastSunday.setQukuang("99");
		lastSunday.setRecord_time(Tool.getTime(cal.getTime()));
		// Stored straight through sqlhelp with only an amount and a date, and it falls outside
		// this week, so it must not show in the list.
		sqlhelp.insertMoney(lastSunday);
		CursorBackList.insertMoney(sqlhelp, "30", "现金", "食", "午饭");
		String today = lastId();

		WeekActivity activity = Robolectric.setupActivity(WeekActivity.class);

		ListView list = (ListView) activity.findViewById(R.id.main_listview);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(Tool.getTime() + " 午饭 30", rowText(list, 0, R.id.time) + " "
				+ rowText(list, 0, R.id.dowhat) + " " + rowText(list, 0, R.id.out_money));
		// The expected -30 leaves out the 99 stored last Sunday.
		assertEquals("-30", text(activity, R.id.all_money));
		assertEquals(today, tapRow(activity, 0));
	}

	@Test
	public void monthShowsTheBalance() {
		sqlhelp.updataAddCount("250");
		MonthActivity activity = Robolectric.setupActivity(MonthActivity.class);
		assertEquals("250", text(activity, R.id.all_money));
	}

	@Test
	public void detailShowsTheBill() {
		CursorBackList.insertMoney(sqlhelp, "25", "信用卡", "食", "晚饭");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBill_XiangqingActivity.class);
		// Passes the row's _id under the same bill_Id key that tapRow reads from the intent.
		intent.putExtra("bill_Id", lastId());

		Activity activity = Robolectric.buildActivity(CheckBill_XiangqingActivity.class, intent).setup().get();

		assertEquals("25 信用卡 " + Tool.getTime() + " 晚饭", text(activity, R.id.getoutmoney) + " "
				+ text(activity, R.id.zhichu_style) + " " + text(activity, R.id.record_time) + " "
				+ text(activity, R.id.beizhu));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void historyDrawsABarForEachMonthWithSpending() {
		Bill march = new Bill();
		march.setQukuang("1000");
		march.setMonth("03");
		sqlhelp.insertMoney(march);
		// A March spending row of 1000 with no record date, plus a matching drop in the balance,
		// gives the chart one non-empty month and makes all_money read -1000.
		sqlhelp.updataLessCount("1000");

		ActivityController<Draw_SurfaceView> controller = Robolectric.buildActivity(Draw_SurfaceView.class).setup();
		Draw_SurfaceView activity = controller.get();
		assertEquals("-1000", text(activity, R.id.all_money));

		// The device's part: a holder whose canvas draws on a bitmap.
		final Bitmap bitmap = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
		// The proxy implements SurfaceHolder: lockCanvas returns a canvas over the bitmap, and
		// every other method, including unlockCanvasAndPost, returns null.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(bitmap) : null);
		// An HVGA screen, 320 by 480, puts the chart's baseline at the y of an empty month.
		new Draw_BaoBiao(null, holder, 240, 160, activity.list).draw();
		controller.pause().stop();

		// The point at x 97 is expected inside March's blue bar, and the point at x 120, at the
		// same height, on the white background beside it.
		assertEquals(Color.BLUE, bitmap.getPixel(97, 195));
		assertEquals(Color.WHITE, bitmap.getPixel(120, 195));
	}

	@Test
	public void checkScreensNavigate() {
		// Starts a new TodayActivity for each button, so each call reads the intent from its own
		// click.
		assertEquals(WeekActivity.class.getName(), next(Robolectric.setupActivity(TodayActivity.class), R.id.week_but));
		assertEquals(Draw_SurfaceView.class.getName(),
				next(Robolectric.setupActivity(TodayActivity.class), R.id.history_check_bill));
		assertEquals(TodayActivity.class.getName(), next(Robolectric.setupActivity(WeekActivity.class), R.id.jintian));
		assertEquals(WeekActivity.class.getName(), next(Robolectric.setupActivity(MonthActivity.class), R.id.week_but));

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBill_XiangqingActivity.class);
		// The id "1" is only used to start the screen, since this test checks only where the month
		// button leads.
		intent.putExtra("bill_Id", "1");
		assertEquals(MonthActivity.class.getName(),
				next(Robolectric.buildActivity(CheckBill_XiangqingActivity.class, intent).setup().get(), R.id.month_but));

		ActivityController<Draw_SurfaceView> history = Robolectric.buildActivity(Draw_SurfaceView.class).setup();
		assertEquals(TodayActivity.class.getName(), next(history.get(), R.id.jintian));
		history.pause().stop();
	}
}
