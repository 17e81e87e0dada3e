/*
 * Holds typed references to the dashboard's action buttons on a CoordinatorLayout root. There are
 * seven floating action buttons, for document, e-lock, expense, find-nearby, inspection, location
 * and vehicle mode, and two plain buttons, for starting a trip and for work log on/off. The caller
 * supplies every view; nothing is looked up or checked here.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of fragment_dashboard_new.xml: the dashboard: the map with its action buttons
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class DashboardBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final FloatingActionButton btnDocument;

    public final FloatingActionButton btnELock;

    public final FloatingActionButton btnExpense;

    public final FloatingActionButton btnFindNearBy;

    public final FloatingActionButton btnInspection;

    public final FloatingActionButton btnLocation;

    public final AppCompatButton btnStartTrip;

    public final FloatingActionButton btnVehicleMode;

    public final AppCompatButton btnWorkLogOnOff;

    /**
     * Nine of the ten parameters are buttons and seven share the FloatingActionButton type, so the
     * compiler cannot catch swapped arguments among them.
     */
    public DashboardBinding(CoordinatorLayout root, FloatingActionButton btnDocument, FloatingActionButton btnELock, FloatingActionButton btnExpense, FloatingActionButton btnFindNearBy, FloatingActionButton btnInspection, FloatingActionButton btnLocation, AppCompatButton btnStartTrip, FloatingActionButton btnVehicleMode, AppCompatButton btnWorkLogOnOff) {
        this.root = root;
        this.btnDocument = btnDocument;
        this.btnELock = btnELock;
        this.btnExpense = btnExpense;
        this.btnFindNearBy = btnFindNearBy;
        this.btnInspection = btnInspection;
        this.btnLocation = btnLocation;
        this.btnStartTrip = btnStartTrip;
        this.btnVehicleMode = btnVehicleMode;
        this.btnWorkLogOnOff = btnWorkLogOnOff;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
