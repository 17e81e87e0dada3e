/*
 * Enumerates four dashboard tiles, each of which resolves its own color, icon, short label and
 * title from resources against the Context passed in. Every constant overrides all four abstract
 * methods, so a new tile must supply each of them. JOB_INFORMATION is the only constant with its
 * own label; the other three share the same total label and differ by title, color and icon.
 */
package dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dvir.vipdriver.R;

public enum DashboardItem {
    /**
     * Values are looked up on each call rather than cached, so they follow the configuration of
     * whatever Context the caller passes.
     */
    JOB_INFORMATION {
        @Override
        public final int getColor(Context context) {
            return ContextCompat.getColor(context, R.color.colorJobInfoDashboard);
        }

        @Override
        public final Drawable getIcon(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.ic_dashboard_job_information);
        }

        @Override
        public final String getLabel(Context context) {
            return context.getString(R.string.job);
        }

        @Override
        public final String getTitle(Context context) {
            return context.getString(R.string.job_information);
        }
    },
    /**
     * Its color resource is named differently from the other tiles, but it is used the same way.
     */
    TRIP_CLASSIFICATION {
        @Override
        public final int getColor(Context context) {
            return ContextCompat.getColor(context, R.color.colorIxnoMexDashboard);
        }

        @Override
        public final Drawable getIcon(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.ic_dashboard_trip_classification);
        }

        @Override
        public final String getLabel(Context context) {
            return context.getString(R.string.total);
        }

        @Override
        public final String getTitle(Context context) {
            return context.getString(R.string.trip_classification);
        }
    },
    INSPECTION {
        @Override
        public final int getColor(Context context) {
            return ContextCompat.getColor(context, R.color.colorInspectionDashboard);
        }

        @Override
        public final Drawable getIcon(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.ic_dashboard_inspection);
        }

        @Override
        public final String getLabel(Context context) {
            return context.getString(R.string.total);
        }

        @Override
        public final String getTitle(Context context) {
            return context.getString(R.string.inspection);
        }
    },
    EXPENSE {
        @Override
        public final int getColor(Context context) {
            return ContextCompat.getColor(context, R.color.colorExpenseDashboard);
        }

        @Override
        public final Drawable getIcon(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.ic_dashboard_expense);
        }

        @Override
        public final String getLabel(Context context) {
            return context.getString(R.string.total);
        }

        @Override
        public final String getTitle(Context context) {
            return context.getString(R.string.expense);
        }
    };

    /**
     * Returns a resolved color value, not a resource id, so it can go straight to setters that
     * take a color.
     */
    public abstract int getColor(Context context);

    /**
     * Returns the drawable loaded for this tile from the given Context.
     */
    public abstract Drawable getIcon(Context context);

    /**
     * Label and title come from separate string resources; three of the four constants return the
     * same label string.
     */
    public abstract String getLabel(Context context);

    /**
     * Each constant returns a different title string, which is what tells the three tiles with a
     * shared label apart.
     */
    public abstract String getTitle(Context context);
}
