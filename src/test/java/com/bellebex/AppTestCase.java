package com.bellebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.bellebex.modle.Bill;
import com.bellebex.sql.help.SqlHelper;
import com.bellebex.tool.Tool;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under Robolectric with the app's own database open as sqlhelp, fresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected SqlHelper sqlhelp;

	@Before
	public void openDatabase() {
		sqlhelp = new SqlHelper(RuntimeEnvironment.getApplication());
		sqlhelp.open();
	}

	@After
	public void closeDatabase() {
		sqlhelp.close();
	}

	/** Stores an income row dated today, as the income screen does, without touching the balance. */
	protected void insertIncomeToday(String money) {
		Bill income = new Bill();
		income.setCunkuang(money);
		income.setRecord_time(Tool.getTime());
		sqlhelp.insertMoney(income);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of one view in the list's row at position. */
	protected static String rowText(ListView list, int position, int id) {
		return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
	}

	/** Taps the view and returns the class of the activity it started. */
	protected static String next(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
}
