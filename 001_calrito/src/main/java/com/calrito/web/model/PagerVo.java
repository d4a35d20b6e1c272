/*
 * Carries one page of query results together with the MyBatis row offset and limit used to fetch
 * it, and derives the numbers a page footer needs. The constructors turn a 1-based page number and
 * size into offset and limit, for example page 3 of size 10 giving offset 20. A caller then sets
 * the total count and data, which the page-count, page-link and row-range getters compute from.
 */
package com.calrito.web.model;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.session.RowBounds;

public class PagerVo<T> extends RowBounds {
    public static Integer DEFAULT_PAGE_SIZE = 10;

    private int total;
    private int currentPage;
    private List<T> data;
    private int pageSize = DEFAULT_PAGE_SIZE;

    public int getPageSize() {
        // A RowBounds with no limit reports Integer.MAX_VALUE, and only then is the stored
        // pageSize used.
        if (super.getLimit() != Integer.MAX_VALUE) {
            return super.getLimit();
        }
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public PagerVo(int currentPage) {
        this(currentPage, DEFAULT_PAGE_SIZE);
    }

    public PagerVo(int currentPage, int pageSize) {
        super((currentPage - 1) * pageSize, pageSize);
        this.setPageSize(pageSize);
        this.currentPage = currentPage;
    }

    public PagerVo(String currentPageStr, String pageSizeStr) {
        // Integer.valueOf throws NumberFormatException on null or non-numeric text.
        this(Integer.valueOf(currentPageStr), Integer.valueOf(pageSizeStr));
    }

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentPage() {
        // Page numbers of zero or below read as page 1.
        return this.currentPage <= 0 ? 1 : this.currentPage;
    }

    public List<T> getData() {
        return this.data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * 分页链接中最多显示的页码个数
     */
    private int pageLength = 7;

    public int getPageLength() {
        return pageLength;
    }

    public void setPageLength(int pageLength) {
        this.pageLength = pageLength;
    }

    /**
     * 总页数
     *
     * @return 总页数
     */
    public int getAllpages() {
        // Ceiling division: 25 rows at 10 per page gives 2 with a remainder, so 3 pages.
        int per = this.getTotal() / this.getPageSize();
        boolean flag = this.getTotal() % this.getPageSize() == 0;
        return flag ? per : per + 1;
    }

    private String getStartEndStr(int start, int end) {
        String temp = "";
        for (int i = start; i <= end; i++) {
            // Builds "1@2@3" and then drops the trailing "@". If start is past end, the result is
            // an empty string.
            temp = temp + i + "@";
        }
        if (temp.length() > 0) {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

    // 以"@"分隔的页码列表, 省略的部分用"..."表示
    private String initStr() {
        int allPageNumber = this.getAllpages();
        String temp = getStartEndStr(1, allPageNumber);
        String[] arr = temp.split("@");
        // With pageLength 7 and 10 pages, page 5 gives 1 to 6 then "..." then 10, and page 8 gives
        // 1, "...", then 5 to 10. With 20 pages, page 10 hits the last branch and gives 1, "...",
        // 8 to 12, "...", 20.
        if (arr.length <= pageLength) {
            return temp;
        } else {
            if (this.getCurrentPage() == 1) {
                String temp1 = getStartEndStr(1, pageLength - 1);
                temp1 = temp1 + "@...@" + allPageNumber;
                return temp1;
            } else if (this.getCurrentPage() == allPageNumber) {
                String temp1 = getStartEndStr(allPageNumber - (pageLength - 2), allPageNumber);
                temp1 = "1@...@" + temp1;
                return temp1;
            } else if (this.getCurrentPage() < pageLength) {
                String temp1 = getStartEndStr(1, pageLength - 1);
                temp1 = temp1 + "@...@" + allPageNumber;
                return temp1;
            } else if ((allPageNumber - this.getCurrentPage()) < (pageLength - 1)) {
                String temp1 = getStartEndStr(allPageNumber - (pageLength - 2), allPageNumber);
                temp1 = "1@...@" + temp1;
                return temp1;
            } else {
                String temp1 = getStartEndStr(this.getCurrentPage() - 2, this.getCurrentPage() + 2);
                temp1 = "1@...@" + temp1 + "@...@" + allPageNumber;
                return temp1;
            }
        }
    }


    public List<String> getPagesForAHtmlTag() {
        List<String> list = new ArrayList<>();
        System.out.println(initStr());
        // Each element is a page number or the "..." marker. A zero total yields a single empty
        // string.
        String[] arr = initStr().split("@");
        for (int i = 0; i < arr.length; i++) {
            list.add(arr[i]);
        }
        return list;
    }

    public int getStartPage() {
        // Returns the 1-based row number of the page's first item, so page 3 of size 10 gives 21.
        return this.getCurrentPage() == 1 ? 1 : (this.getCurrentPage() - 1) * this.getPageSize() + 1;
    }

    public int getEndPage() {
        // For that page holding 10 items this is 30. It throws NullPointerException if data was
        // never set.
        return this.getStartPage() + this.getData().size() - 1;
    }
}
