/*
 * Mutable page position and totals, plus a pagination header name.
 */
package com.velralin.modules.common.data;

public class Pagination {
    public static final String HEADER_PAGINATION = "X-Pagination";

    public int currentPage;
    public int pageSize;

    public int totalPages;
    public int totalCount;
}
