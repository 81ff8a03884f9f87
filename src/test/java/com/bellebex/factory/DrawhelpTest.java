/*
 * Pins how Drawhelp.returntype turns a month's spending total into the y of a bar's top, where a
 * smaller y means a taller bar. It also checks that getEveryMonthCount applies the same mapping to
 * twelve totals in order.
 */
package com.bellebex.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class DrawhelpTest {

	@Test
	public void monthTotalsMapToBarTops() {
		assertEquals(210, Drawhelp.returntype(0));
		assertEquals(198, Drawhelp.returntype(250));
		assertEquals(180, Drawhelp.returntype(1000));
		assertEquals(5, Drawhelp.returntype(6001));
		// A larger total never draws a shorter bar, in every band up to 6000.
		for (int num = 1; num < 6001; num += 50) {
			assertTrue(num + " " + (num + 50), Drawhelp.returntype(num + 50) <= Drawhelp.returntype(num));
		}
		// The twelve totals map position by position: 0 gives 210, 250 gives 198, and 7000, which
		// is past 6000, gives 5.
		assertEquals(Arrays.asList(210, 198, 210, 210, 210, 210, 210, 210, 210, 210, 210, 5),
				Drawhelp.getEveryMonthCount(0, 250, 0, 0, 0, 0, 0, 0, 0, 0, 0, 7000));
	}
}
