/*
 * Checks the home tab after login: its tiles must show the same figures that the dashboard
 * endpoint returns for the current month, and invoking each tile must navigate to its screen. The
 * expected figures come from calling the API service directly through runBlocking, not from fixed
 * numbers. After each navigation the test pops the back stack, so the next tile starts from home.
 */
package com.welratec.dvir.ui.home;

import com.dvir.vipdriver.R;
import com.google.gson.JsonObject;
import com.welratec.dvir.model.DashboardItem;
import com.welratec.dvir.model.HomeItem;
import com.welratec.dvir.ui.main.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.belrovan.network.ApiResponse;
import app.network.AppDependencyProvider;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import static org.junit.Assert.assertEquals;

/** The home tab after login: this month's dashboard as tiles, and a tap on a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void tilesShowThisMonthsCountsAndOpenTheirScreens() throws Exception {
        try (LoggedIn session = new LoggedIn()) {
            session.open("anna", "anna123");
            HomeFragment home = (HomeFragment) session.current();
            LoggedIn.await(() -> home.adapter.getItemCount() > 0);

            // What the server counts for the dashboard's dates (first of this month until now).
            Calendar from = Calendar.getInstance();
            // Midnight on the first of this month. Milliseconds are not cleared and to_date is
            // taken later than the fragment's own request, so the match relies on no record
            // falling between the two sets of bounds.
            from.set(Calendar.DAY_OF_MONTH, 1);
            from.set(Calendar.HOUR_OF_DAY, 0);
            from.set(Calendar.MINUTE, 0);
            from.set(Calendar.SECOND, 0);
            JsonObject body = new JsonObject();
            body.addProperty("employee_id", 501);
            body.addProperty("from_date", from.getTimeInMillis());
            body.addProperty("to_date", System.currentTimeMillis());
            // runBlocking runs the suspend getDvirDashboard on the test thread, with the lambda
            // passing its continuation on as c.
            DashboardItem month = ((ApiResponse<DashboardItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> AppDependencyProvider.getInstance().getApiService().getDvirDashboard(body, c))).getData();

            List<String> tiles = new ArrayList<>();
            for (HomeItem item : home.adapter.items) tiles.add(item.getExtraInfo() + "=" + item.getValue());
            // Tile order is fixed: jobs, classification, inspection, expense. The expense is shown
            // with two decimals after "EUR", so 120.5 reads "EUR 120.50".
            assertEquals(Arrays.asList("JOB_INFORMATION=" + month.getTotalJob(),
                    "TRIP_CLASSIFICATION=" + month.getClassificationCount(),
                    "INSPECTION=" + month.getInspection(),
                    "EXPENSE=EUR " + String.format("%.2f", month.getExpense())), tiles);

            int[] screens = {R.id.jobFragment, R.id.ixnoMexFragment, R.id.inspectionSummaryFragment, R.id.expenseOverViewFragment};
            for (int i = 0; i < screens.length; i++) {
                // Calls the adapter's listener directly with position and item instead of clicking
                // a view.
                home.adapter.itemClickListener.invoke(i, home.adapter.items.get(i));
                LoggedIn.await(() -> true);
                assertEquals(screens[i], session.controller.get().navController.getCurrentDestination().getId());
                // Popping back returns to home, so every tile is tried from the same starting
                // destination.
                session.controller.get().navController.popBackStack();
                LoggedIn.await(() -> true);
            }
        }
    }
}
