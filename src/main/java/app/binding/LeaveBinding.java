/*
 * Binds the leave screen: two RecyclerViews, a nested no-data binding and the leave requests
 * button. inflate builds the activity layout and passes it to bind, which checks each view in
 * turn. bind either returns a complete binding or throws naming the first missing id, and the
 * public constructor also accepts views found by the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

/**
 * The leave screen (activity_leave): the leave balance per type, the month's leave history, the
 * no-data panel shown when the history is empty, and the button that opens the leave requests.
 */
public final class LeaveBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvLeaveInformation;
    public final RecyclerView rvLeaveStatusList;
    public final NoDataViewBinding panelNoData;
    public final MaterialButton btnLeaveRequests;

    public LeaveBinding(LinearLayout rootView, RecyclerView rvLeaveInformation, RecyclerView rvLeaveStatusList,
            NoDataViewBinding panelNoData, MaterialButton btnLeaveRequests) {
        this.rootView = rootView;
        this.rvLeaveInformation = rvLeaveInformation;
        this.rvLeaveStatusList = rvLeaveStatusList;
        this.panelNoData = panelNoData;
        this.btnLeaveRequests = btnLeaveRequests;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LeaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the LinearLayout root itself reaches bind. With attachToParent true
     * the parent must not be null.
     */
    public static LeaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_leave, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LeaveBinding bind(View rootView) {
        // id always holds the id tried last, so when a lookup returns null the shared throw at the
        // end reports exactly that one. For example, if rvLeaveStatusList is missing, id is
        // R.id.rvLeaveStatusList when control falls through.
        int id = R.id.rvLeaveInformation;
        RecyclerView rvLeaveInformation = rootView.findViewById(id);
        if (rvLeaveInformation != null) {
            id = R.id.rvLeaveStatusList;
            RecyclerView rvLeaveStatusList = rootView.findViewById(id);
            if (rvLeaveStatusList != null) {
                id = R.id.panelNoData;
                View panelNoData = rootView.findViewById(id);
                if (panelNoData != null) {
                    // NoDataViewBinding.bind runs on the panel before btnLeaveRequests is looked
                    // up, so whatever it does with the panel happens even when the button turns
                    // out to be missing.
                    NoDataViewBinding noData = NoDataViewBinding.bind(panelNoData);
                    id = R.id.btnLeaveRequests;
                    MaterialButton btnLeaveRequests = rootView.findViewById(id);
                    if (btnLeaveRequests != null) {
                        return new LeaveBinding((LinearLayout) rootView, rvLeaveInformation, rvLeaveStatusList, noData, btnLeaveRequests);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
