/*
 * Checks that the stored balance starts at "0" and that adding and subtracting work on it as
 * signed numbers: 120 − 200 = −80, then −80 + 30 = −50.
 */
package com.bellebex.sql.help;

import static org.junit.Assert.assertEquals;

import com.bellebex.AppTestCase;

import org.junit.Test;

public class SqlHelperTest extends AppTestCase {

	@Test
	public void balanceStartsAtZeroAndAddsAndSubtractsAcrossZero() {
		assertEquals("0", sqlhelp.getCountMoney());
		sqlhelp.updataAddCount("120");
		sqlhelp.updataLessCount("200");
		assertEquals("-80", sqlhelp.getCountMoney());
		sqlhelp.updataAddCount("30");
		assertEquals("-50", sqlhelp.getCountMoney());
	}
}
