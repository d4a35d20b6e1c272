/*
 * Checks PagerVo's arithmetic: offset and limit from the page number and page size, the page count
 * from the total, the first and last row numbers of the current page, and the page link list with
 * ... gaps.
 */
package com.calrito.web;

import static org.junit.Assert.assertEquals;

import com.calrito.web.model.PagerVo;

import java.util.Arrays;

import org.junit.Test;

public class PagerVoTest {

	private static PagerVo<String> pager(int currentPage, int total) {
		PagerVo<String> pager = new PagerVo<String>(currentPage);
		pager.setTotal(total);
		return pager;
	}

	@Test
	public void offsetsAndPageCount() {
		// Page 3 with 20 rows a page gives offset (3 - 1) * 20 = 40; a total of 100 rows makes 5
		// pages, and 101 rounds up to 6.
		PagerVo<String> pager = new PagerVo<String>("3", "20");
		assertEquals(40, pager.getOffset());
		assertEquals(20, pager.getLimit());
		assertEquals(20, pager.getPageSize());
		pager.setTotal(100);
		assertEquals(5, pager.getAllpages());
		pager.setTotal(101);
		assertEquals(6, pager.getAllpages());
		pager.setData(Arrays.asList("a", "b"));
		// Two rows after offset 40 are rows 41 and 42.
		assertEquals(41, pager.getStartPage());
		assertEquals(42, pager.getEndPage());
		// A page number below 1 is taken as page 1.
		assertEquals(1, new PagerVo<String>(0).getCurrentPage());
	}

	@Test
	public void pageLinksElideWithDots() {
		// These totals give 10 rows a page: 50 rows make 5 pages, all listed. 200 rows make 20
		// pages, shown as the first six, the last six, or the current page with two on each side,
		// with 1 and 20 kept at the ends.
		assertEquals(Arrays.asList("1", "2", "3", "4", "5"), pager(2, 50).getPagesForAHtmlTag());
		assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "...", "20"), pager(1, 200).getPagesForAHtmlTag());
		assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "...", "20"), pager(6, 200).getPagesForAHtmlTag());
		assertEquals(Arrays.asList("1", "...", "8", "9", "10", "11", "12", "...", "20"), pager(10, 200).getPagesForAHtmlTag());
		assertEquals(Arrays.asList("1", "...", "15", "16", "17", "18", "19", "20"), pager(16, 200).getPagesForAHtmlTag());
		assertEquals(Arrays.asList("1", "...", "15", "16", "17", "18", "19", "20"), pager(20, 200).getPagesForAHtmlTag());
	}
}
