/*
 * Types into the entry screens' fields, picks spinner items and taps save, then reads back the
 * stored bill row and the balance. Rows are found by their r_time date through getDateMessage.
 * rowOn requires exactly one row on that date, so any extra insert fails the test. Toast text,
 * checked through ShadowToast, tells empty, positive and negative saves apart.
 */
package com.bellebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.bellebex.AppTestCase;
import com.bellebex.cn.R;
import com.bellebex.tool.Tool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/**
 * Income and spending typed in and saved from their screens.
 */
public class RecordBillTest extends AppTestCase {

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void pick(Activity activity, int id, int position) {
		((Spinner) activity.findViewById(id)).setSelection(position);
		// Idling lets the spinner's selection callback run before the test continues, so the
		// screen sees the new choice when it saves.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** The columns of today's only bill row, in the order asked. */
	private String row(String... columns) {
		return rowOn(Tool.getTime(), columns);
	}

	/** The columns of the only bill row recorded on date, in the order asked. */
	private String rowOn(String date, String... columns) {
		Cursor cur = sqlhelp.getDateMessage(date);
		assertEquals(1, cur.getCount());
		cur.moveToFirst();
		StringBuilder values = new StringBuilder();
		for (String column : columns) {
			// Each value is followed by a space, and the final trim drops the last one, so the
			// result reads as space-separated values.
			values.append(cur.getString(cur.getColumnIndex(column))).append(' ');
		}
		cur.close();
		return values.toString().trim();
	}

	@Test
	public void incomeIsSavedAndRaisesTheBalance() {
		InComeBill activity = Robolectric.setupActivity(InComeBill.class);
		// Saving with an empty amount shows the warning toast and stores nothing.
		tap(activity, R.id.save_bill);
		assertEquals("要努力赚钱啊...", ShadowToast.getTextOfLatestToast());
		assertEquals(0, sqlhelp.getDateMessage(Tool.getTime()).getCount());

		type(activity, R.id.input_money, "120");
		tap(activity, R.id.save_bill);

		// With no spinner pick, the income type is saved as 工资, and r_time is today's date.
		assertEquals("120 工资 " + Tool.getTime(), row("cunkuang", "shou_style", "r_time"));
		assertEquals("120", sqlhelp.getCountMoney());
		assertEquals("幸福时刻...", ShadowToast.getTextOfLatestToast());
		// The amount field is expected to be empty after a successful save.
		assertEquals("", ((EditText) activity.findViewById(R.id.input_money)).getText().toString());
	}

	@Test
	public void incomeWithNoteIsSaved() {
		InComeBillMore activity = Robolectric.setupActivity(InComeBillMore.class);
		assertEquals(Tool.getTime(),
				((EditText) activity.findViewById(R.id.record_time)).getText().toString());

		type(activity, R.id.input_money, "50");
		pick(activity, R.id.income_spinner, 1);
		type(activity, R.id.record_something, "奖金");
		// Yesterday is 24 hours before now; the row is then looked up under that date rather than
		// today's.
		String yesterday = Tool.getTime(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L));
		type(activity, R.id.record_time, yesterday);
		tap(activity, R.id.save_bill);

		assertEquals("50 基金 奖金", rowOn(yesterday, "cunkuang", "shou_style", "beizhu"));
		assertEquals(0, sqlhelp.getDateMessage(Tool.getTime()).getCount());
		// The balance rises by 50 even though the row is dated yesterday.
		assertEquals("50", sqlhelp.getCountMoney());
	}

	@Test
	public void entryScreensStillSaveAfterTheUserComesBack() {
		Class<?>[] screens = { InComeBill.class, InComeBillMore.class, OutPutBillStyle.class };
		int[] moneyFields = { R.id.input_money, R.id.input_money, R.id.output };
		for (int i = 0; i < screens.length; i++) {
			ActivityController<? extends Activity> controller =
					Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
			// Each screen goes through pause, stop, restart, start and resume before typing, so
			// saving must still work on the resumed instance.
			controller.pause().stop().restart().start().resume();
			type(controller.get(), moneyFields[i], "10");
			tap(controller.get(), R.id.save_bill);
		}
		assertEquals(3, sqlhelp.getDateMessage(Tool.getTime()).getCount());
		// Two incomes of 10 and one spending of 10 leave a balance of 10, and all three rows carry
		// today's date.
		assertEquals("10", sqlhelp.getCountMoney());
	}

	@Test
	public void spendingIsSavedAndLowersTheBalance() {
		OutPutBillStyle activity = Robolectric.setupActivity(OutPutBillStyle.class);
		tap(activity, R.id.save_bill);
		assertEquals("再接再励...", ShadowToast.getTextOfLatestToast());

		type(activity, R.id.output, "30");
		// Spinner position 2 is expected to be saved as 支付宝.
		pick(activity, R.id.out_stytle, 2);
		tap(activity, R.id.save_bill);

		assertEquals("30 支付宝 " + Tool.getTime() + " " + Tool.getTime().substring(5, 7),
				row("qukuang", "zhichu_style", "r_time", "month"));
		assertEquals("-30", sqlhelp.getCountMoney());
		assertEquals("省点花哦...", ShadowToast.getTextOfLatestToast());
		// At -30 the negative-balance toast is not expected yet. It is first expected after the
		// next save takes the balance to -35.
		assertFalse(ShadowToast.showedToast("您已经是负资产了，好好工作..."));

		type(activity, R.id.output, "5");
		tap(activity, R.id.save_bill);
		assertEquals("-35", sqlhelp.getCountMoney());
		assertTrue(ShadowToast.showedToast("您已经是负资产了，好好工作..."));
	}

	@Test
	public void detailedSpendingKeepsCategoryAndNote() {
		OutPutBillStyleMore activity = Robolectric.setupActivity(OutPutBillStyleMore.class);
		type(activity, R.id.output, "25");
		// According to the row asserted below, position 2 of live_spinner saves as 食 and position
		// 0 of out_style_spinner as 现金.
		pick(activity, R.id.live_spinner, 2);
		pick(activity, R.id.out_style_spinner, 0);
		type(activity, R.id.record_something, "午饭");
		tap(activity, R.id.save_bill);

		assertEquals("25 现金 食 午饭", row("qukuang", "zhichu_style", "lift_goods", "beizhu"));
		// The toast adds the chosen category to the usual spending message.
		assertEquals("省点花哦...食", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void entryScreensNavigate() {
		InComeBill income = Robolectric.setupActivity(InComeBill.class);
		assertEquals(InComeBillMore.class.getName(), next(income, R.id.more_data_bill));
		assertEquals(TodayActivity.class.getName(), next(income, R.id.check_bill_but));
		assertEquals(InMainActivity.class.getName(), next(income, R.id.cancle_bill));

		InComeBillMore incomeMore = Robolectric.setupActivity(InComeBillMore.class);
		assertEquals(InComeBill.class.getName(), next(incomeMore, R.id.come_back));

		OutPutBillStyle spending = Robolectric.setupActivity(OutPutBillStyle.class);
		assertEquals(OutPutBillStyleMore.class.getName(), next(spending, R.id.xiangqing_bill));
		assertEquals(LiCaiActivity.class.getName(), next(spending, R.id.licai_but));

		OutPutBillStyleMore spendingMore = Robolectric.setupActivity(OutPutBillStyleMore.class);
		assertEquals(InMainActivity.class.getName(), next(spendingMore, R.id.first_page));
	}
}
