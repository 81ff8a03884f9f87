package com.bellebex.factory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class DrawhelpTest {

	@Test
	public void monthTotalsMapToBarTops() {
		assertEquals(210, Drawhelp.returntype(0));
		assertEquals(197, Drawhelp.returntype(250));
		assertEquals(180, Drawhelp.returntype(1000));
		assertEquals(5, Drawhelp.returntype(6001));
		assertEquals(Arrays.asList(210, 197, 210, 210, 210, 210, 210, 210, 210, 210, 210, 5),
				Drawhelp.getEveryMonthCount(0, 250, 0, 0, 0, 0, 0, 0, 0, 0, 0, 7000));
	}
}
