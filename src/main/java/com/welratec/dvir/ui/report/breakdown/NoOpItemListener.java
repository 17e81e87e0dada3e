/*
 * Declares no members, so it behaves exactly as TableAdapter.RowConsumer itself defines.
 */
package com.welratec.dvir.ui.report.breakdown;

import com.welratec.dvir.model.AccidentBreakdownItem;

import app.table.TableAdapter;

public final class NoOpItemListener implements TableAdapter.RowConsumer<AccidentBreakdownItem> {
}
