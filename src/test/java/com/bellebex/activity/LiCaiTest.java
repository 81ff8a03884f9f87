/*
 * Tests the finance screens on the database that AppTestCase opens, writing income, spending and
 * balance before each activity is set up. Category screens receive their category in a style
 * extra. categoryController returns the controller so a test can take the screen through stop and
 * restart. Deletion is driven through the long-press listener and the AlertDialog it shows. The
 * main looper is then idled so posted work finishes before the database is read.
 */
package com.bellebex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.bellebex.AppTestCase;
import com.bellebex.cn.R;
import com.bellebex.factory.CursorBackList;
import com.bellebex.tool.Tool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The balance, spending per category, one category's entries and the finance sub-screens.
 */
public class LiCaiTest extends AppTestCase {

	private static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Four spending rows for this month: 40 under 衣, 25 and 15 under 食, and 10 under 乐.
	 */
	private void spendThisMonth() {
		CursorBackList.insertMoney(sqlhelp, "40", "现金", "衣", "外套");
		CursorBackList.insertMoney(sqlhelp, "25", "现金", "食", "午饭");
		CursorBackList.insertMoney(sqlhelp, "15", "支付宝", "食", "早饭");
		CursorBackList.insertMoney(sqlhelp, "10", "现金", "乐", "电影");
	}

	private LicaiLiftGoodsActivity openCategory(String style) {
		return categoryController(style).get();
	}

	private ActivityController<LicaiLiftGoodsActivity> categoryController(String style) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LicaiLiftGoodsActivity.class);
		intent.putExtra("style", style);
		return Robolectric.buildActivity(LicaiLiftGoodsActivity.class, intent).setup();
	}

	@Test
	public void financeShowsTheBalance() {
		insertIncomeToday("500");
		sqlhelp.updataAddCount("500");
		CursorBackList.insertMoney(sqlhelp, "120", "现金", "食", "");

		LiCaiActivity activity = Robolectric.setupActivity(LiCaiActivity.class);
		// The 380 is the 500 added to the balance less the 120 spent.
		assertEquals("您当月的结余为：380", text(activity, R.id.yue));
	}

	@Test
	public void categoryTotalsAndTheirArrows() {
		spendThisMonth();
		LiCaiXiangQingJianyi activity = Robolectric.setupActivity(LiCaiXiangQingJianyi.class);

		// Follows the order of the views: 衣 40, 食 25 + 15 = 40, 乐 10, and zero for the two
		// categories with no rows.
		assertEquals("40 40 10 0 0", text(activity, R.id.yifu) + " " + text(activity, R.id.chifan) + " "
				+ text(activity, R.id.wanle) + " " + text(activity, R.id.hingzhou) + " "
				+ text(activity, R.id.lift_goods));
		int[] arrows = { R.id.go_next1, R.id.go_next2, R.id.go_next3, R.id.go_next4, R.id.go_next5 };
		// Arrow i must open the category at index i, so the first arrow leads to 生活用品 and the
		// fifth to 乐.
		String[] styles = { "生活用品", "衣", "食", "行", "乐" };
		for (int i = 0; i < arrows.length; i++) {
			Intent intent = tap(activity, arrows[i]);
			assertEquals(LicaiLiftGoodsActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(styles[i], intent.getStringExtra("style"));
		}
	}

	@Test
	public void categoryListsItsEntriesAndDeletesOnConfirm() {
		spendThisMonth();
		ActivityController<LicaiLiftGoodsActivity> controller = categoryController("食");
		LicaiLiftGoodsActivity activity = controller.get();

		// The header sums this month's 食 rows, 25 + 15 = 40.
		assertEquals("消费类型(食)  $40", text(activity, R.id.style_out));
		ListView list = (ListView) activity.findViewById(R.id.main_listview);
		assertEquals(2, list.getAdapter().getCount());
		// Row 1 is the later 早饭 entry, and the list shows its amount with a "$ " prefix.
		assertEquals("早饭 $ 15", rowText(list, 1, R.id.do_something) + " " + rowText(list, 1, R.id.out_money));

		// Answering with the negative button keeps the row, so the category still totals 40.
		longPressAndAnswer(list, 1, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(40, CursorBackList.getLiftGoods(sqlhelp, "食", Tool.getTime().substring(5, 7)));
		// The user leaves the screen and comes back before deleting.
		controller.pause().stop().restart().start().resume();
		// After the restart, the same list and listener must still delete: the 15 row goes and 25
		// remains.
		longPressAndAnswer(list, 1, AlertDialog.BUTTON_POSITIVE);
		assertEquals(25, CursorBackList.getLiftGoods(sqlhelp, "食", Tool.getTime().substring(5, 7)));
	}

	private static void longPressAndAnswer(ListView list, int position, int button) {
		// Calls the long-click listener directly instead of simulating a touch, with the position
		// also used as the row id.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Idling the main looper runs whatever the button click posted before the caller checks
		// the database.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void financeScreensNavigate() {
		LiCaiActivity licai = Robolectric.setupActivity(LiCaiActivity.class);
		assertEquals(LiCaiXiangQingJianyi.class.getName(), next(licai, R.id.licaijianyi));
		assertEquals(LicaiChongdianActivity.class.getName(), next(licai, R.id.licaichongdianz_but));
		assertEquals(LiCaiZhiTongActivity.class.getName(), next(licai, R.id.licaitongche_but));
		assertEquals(TodayActivity.class.getName(), next(licai, R.id.check_bill_but));
		assertEquals(InMainActivity.class.getName(), next(licai, R.id.backfirst));

		LiCaiZhiTongActivity zhitong = Robolectric.setupActivity(LiCaiZhiTongActivity.class);
		assertEquals(LiCaiXiangQingJianyi.class.getName(), next(zhitong, R.id.licaijianyi));
		assertEquals(LicaiChongdianActivity.class.getName(), next(zhitong, R.id.licaichongdianz_but));

		LicaiChongdianActivity chongdian = Robolectric.setupActivity(LicaiChongdianActivity.class);
		for (int id : new int[] { R.id.chongdian1, R.id.chongdian2, R.id.chongdian3, R.id.chongdian4,
				R.id.chongdian5 }) {
			assertEquals(LiCaiXiangQingActivity.class.getName(), next(chongdian, id));
		}
		assertEquals(LiCaiZhiTongActivity.class.getName(), next(chongdian, R.id.licaitongche_but));

		LiCaiXiangQingActivity xiangqing = Robolectric.setupActivity(LiCaiXiangQingActivity.class);
		assertEquals(TodayActivity.class.getName(), next(xiangqing, R.id.check_bill_but));
		assertEquals(InMainActivity.class.getName(), next(xiangqing, R.id.firstpage));

		// openCategory returns only the activity, because no lifecycle step follows here.
		assertEquals(LiCaiZhiTongActivity.class.getName(), next(openCategory("衣"), R.id.licaitongche_but));
	}
}
