/*
 * Compares two issue rows for one chosen table column and returns the boxed comparison result; the
 * summary fragment wraps it in a comparator to sort the table when a header is tapped.
 */
package com.welratec.dvir.ui.report.issue;

import app.eventloop.Intrinsics;

import com.welratec.dvir.model.IssueItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

// Compares two issues by column: 0 issue name, 1 remark, 2 attachment count
public final class IssueSortComparator extends Lambda implements Function2 {
    public final int columnIndex;

    public IssueSortComparator(int columnIndex) {
        super(2);
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        IssueItem issueItem = (IssueItem) first;
        IssueItem issueItem2 = (IssueItem) second;
        // Any index other than 0, 1 or 2 returns 0, so every pair counts as equal for that column.
        switch (this.columnIndex) {
            case 0:
                return Integer.valueOf(issueItem.getIssueName().compareTo(issueItem2.getIssueName()));
            case 1:
                return Integer.valueOf(issueItem.getRemark().compareTo(issueItem2.getRemark()));
            case 2:
                return Integer.valueOf(Intrinsics.compare(issueItem.getNoOfAttechments(), issueItem2.getNoOfAttechments()));
            default:
                return 0;
        }
    }
}
