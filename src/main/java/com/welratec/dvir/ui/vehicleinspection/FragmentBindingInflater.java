/*
 * Inflates the vehicle inspection layout into a FragmentVehicleInspectionBinding, as a
 * three-argument function (LayoutInflater, parent ViewGroup, attach flag) shared through INSTANCE.
 * invoke inflates the layout, attaches it if asked, then checks sixteen required child ids in a
 * fixed order through z_2.C. Ten of those views are kept for the binding, along with the root. The
 * first null lookup stops the chain, and the id in missingId becomes a resource name for a
 * NullPointerException. So a layout that drops any of these views fails right here at inflation.
 */
package com.welratec.dvir.ui.vehicleinspection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import databinding.FragmentVehicleInspectionBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReference;

public final class FragmentBindingInflater
  extends FunctionReference
  implements Function3
{
  public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();
  
  public FragmentBindingInflater()
  {
    // Arity 3 matches invoke's parameters. The name and signature describe the binding's inflate
    // method.
    super(3, FragmentVehicleInspectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentVehicleInspectionBinding;");
  }
  
  @Override
  public final Object invoke(Object first, Object second, Object third)
  {
    LayoutInflater inflater = (LayoutInflater) first;
    ViewGroup parent = (ViewGroup) second;
    // Unboxes the attach flag, so a null third argument throws here.
    boolean attachToParent = (Boolean) third;
    // The layout is inflated unattached and added by hand afterwards, so the returned view is the
    // root itself rather than parent. Attaching needs a non-null parent.
    View view = inflater.inflate(R.layout.fragment_vehicle_inspection, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Holds the id of the view that is checked, so a missing one can be named
    int missingId = R.id.groupAdditionalInfo;
    Group groupAdditionalInfo = (Group) z_2.C(view, R.id.groupAdditionalInfo);
    if (groupAdditionalInfo != null)
    {
      missingId = R.id.groupIssue;
      Group groupIssue = (Group) z_2.C(view, R.id.groupIssue);
      if (groupIssue != null)
      {
        missingId = R.id.groupRemark;
        Group groupRemark = (Group) z_2.C(view, R.id.groupRemark);
        if (groupRemark != null)
        {
          // line1 to line4 only have to exist; their views are not passed to the binding.
          missingId = R.id.line1;
          if (z_2.C(view, R.id.line1) != null)
          {
            missingId = R.id.line2;
            if (z_2.C(view, R.id.line2) != null)
            {
              missingId = R.id.line3;
              if (z_2.C(view, R.id.line3) != null)
              {
                missingId = R.id.line4;
                if (z_2.C(view, R.id.line4) != null)
                {
                  missingId = R.id.rdEtOdometer;
                  ReportDetailEditText rdEtOdometer = (ReportDetailEditText) z_2.C(view, R.id.rdEtOdometer);
                  if (rdEtOdometer != null)
                  {
                    missingId = R.id.rdTvCheckPoint;
                    ReportDetailTextView rdTvCheckPoint = (ReportDetailTextView) z_2.C(view, R.id.rdTvCheckPoint);
                    if (rdTvCheckPoint != null)
                    {
                      missingId = R.id.rdTvInspectionType;
                      ReportDetailTextView rdTvInspectionType = (ReportDetailTextView) z_2.C(view, R.id.rdTvInspectionType);
                      if (rdTvInspectionType != null)
                      {
                        missingId = R.id.rdTvVehicleNumber;
                        ReportDetailTextView rdTvVehicleNumber = (ReportDetailTextView) z_2.C(view, R.id.rdTvVehicleNumber);
                        if (rdTvVehicleNumber != null)
                        {
                          missingId = R.id.rvIssues;
                          RecyclerView rvIssues = (RecyclerView) z_2.C(view, R.id.rvIssues);
                          if (rvIssues != null)
                          {
                            missingId = R.id.rvRemarks;
                            RecyclerView rvRemarks = (RecyclerView) z_2.C(view, R.id.rvRemarks);
                            if (rvRemarks != null)
                            {
                              missingId = R.id.tvAdditionalInfo;
                              AppCompatTextView tvAdditionalInfo = (AppCompatTextView) z_2.C(view, R.id.tvAdditionalInfo);
                              if (tvAdditionalInfo != null)
                              {
                                // tvIssues and tvRemarks are likewise checked but not kept.
                                missingId = R.id.tvIssues;
                                if ((AppCompatTextView) z_2.C(view, R.id.tvIssues) != null)
                                {
                                  missingId = R.id.tvRemarks;
                                  if ((AppCompatTextView) z_2.C(view, R.id.tvRemarks) != null)
                                  {
                                    // This is reached only when all sixteen lookups succeed. The
                                    // root is cast to NestedScrollView, so the layout's root must
                                    // be one. The argument order must match the binding
                                    // constructor: root, the three groups, the odometer, the three
                                    // text rows, both lists, then tvAdditionalInfo.
                                    return new FragmentVehicleInspectionBinding((NestedScrollView) view, groupAdditionalInfo, groupIssue, groupRemark, rdEtOdometer, rdTvCheckPoint, rdTvInspectionType, rdTvVehicleNumber, rvIssues, rvRemarks, tvAdditionalInfo);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if rvRemarks is missing, missingId is R.id.rvRemarks here, and the message ends
    // with that id's full resource name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
