package com.bellebex.sql.help;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqlHelperTest {

	private SqlHelper sqlhelp;

	@Before
	public void open() {
		sqlhelp = new SqlHelper(RuntimeEnvironment.getApplication());
		sqlhelp.open();
	}

	@After
	public void close() {
		sqlhelp.close();
	}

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
