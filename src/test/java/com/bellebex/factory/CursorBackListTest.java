/*
 * Tests the CursorBackList sums and lists against rows written straight through sqlhelp, so each
 * expected figure follows from known amount, month and date values. The spend helper fills both
 * the full date and its two month characters, which the day, week and month queries read.
 */
package com.bellebex.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bellebex.AppTestCase;
import com.bellebex.modle.Bill;
import com.bellebex.tool.Tool;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class CursorBackListTest extends AppTestCase {

	private void spend(String money, Date date) {
		Bill bill = new Bill();
		bill.setQukuang(money);
		bill.setRecord_time(Tool.getTime(date));
		// month holds the two-digit month cut from the same date string as r_time.
		bill.setMonth(Tool.getTime(date).substring(5, 7));
		sqlhelp.insertMoney(bill);
	}

	private static Date shift(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DAY_OF_MONTH, days);
		return cal.getTime();
	}

	@Test
	public void daySumsAndListsSkipIncomeRows() {
		Bill income = new Bill();
		income.setCunkuang("500");
		income.setRecord_time(Tool.getTime());
		income.setMonth(Tool.getTime().substring(5, 7));
		sqlhelp.insertMoney(income);
		spend("20", new Date());

		assertEquals(20, CursorBackList.getDayCount(sqlhelp, Tool.getTime()));
		assertEquals(20, CursorBackList.getWeekCount(sqlhelp));
		assertEquals(20, CursorBackList.getMonthCount(sqlhelp, Tool.getTime().substring(5, 7)));
		assertEquals(1, CursorBackList.backTodayList(sqlhelp).size());
		// The income row dated today is left out of every sum and out of both lists.
		assertEquals(1, CursorBackList.getWeekList(sqlhelp).size());
	}

	@Test
	public void weekCountsMondayToSundayOnly() {
		Calendar cal = Calendar.getInstance();
		// This is the same Monday offset as Tool.dateToWeek. On a Sunday, DAY_OF_WEEK is 1, so (1
		// + 5) % 7 = 6 days back.
		int fromMonday = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
		Date monday = shift(new Date(), -fromMonday);
		spend("1", monday);
		spend("10", shift(monday, 6));
		// The 100 falls on the Sunday before this week and the 1000 on the Monday after it, so
		// only 1 + 10 = 11 counts.
		spend("100", shift(monday, -1));
		spend("1000", shift(monday, 7));

		assertEquals(11, CursorBackList.getWeekCount(sqlhelp));
		// The week list's first entry is Monday's row, read under its outtime key.
		assertEquals(Tool.getTime(monday), CursorBackList.getWeekList(sqlhelp).get(0).get("outtime"));
	}

	@Test
	public void monthCountKeepsMonthsApartAndMissingBillIsEmpty() {
		Bill march = new Bill();
		march.setQukuang("300");
		march.setMonth("03");
		sqlhelp.insertMoney(march);
		march.setQukuang("200");
		// The same Bill is inserted again with a new amount, giving two March rows, 300 and 200.
		sqlhelp.insertMoney(march);
		Bill april = new Bill();
		april.setQukuang("40");
		april.setMonth("04");
		sqlhelp.insertMoney(april);

		assertEquals(500, CursorBackList.getMonthCount(sqlhelp, "03"));
		assertEquals(40, CursorBackList.getMonthCount(sqlhelp, "04"));
		assertEquals(0, CursorBackList.getMonthCount(sqlhelp, "05"));
		// An id with no row still yields a Bill object, whose fields stay null.
		Bill missing = CursorBackList.getBeanBill(sqlhelp, "99");
		assertNull(missing.getQukuang());
		assertNull(missing.getRecord_time());
	}

	@Test
	public void categoryCountsOnlyItsCategoryAndMonth() {
		String month = Tool.getTime().substring(5, 7);
		CursorBackList.insertMoney(sqlhelp, "25", "现金", "食", "午饭");
		CursorBackList.insertMoney(sqlhelp, "40", "现金", "衣", "外套");
		Bill otherMonth = new Bill();
		otherMonth.setQukuang("70");
		otherMonth.setLift_goods("食");
		// Picks a month other than the current one, so this 70 must be left out.
		otherMonth.setMonth(month.equals("01") ? "02" : "01");
		sqlhelp.insertMoney(otherMonth);

		assertEquals(25, CursorBackList.getLiftGoods(sqlhelp, "食", month));
		assertEquals(1, CursorBackList.getLift_Goods(sqlhelp, "食", month).size());
		// The list formats each amount as "$ " followed by the figure.
		assertEquals("$ 25", CursorBackList.getLift_Goods(sqlhelp, "食", month).get(0).get("qukuang"));
	}
}
