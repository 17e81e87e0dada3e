package app.adapter;

import app.binding.CheckpointBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

/**
 * Builds a CheckpointBinding for one checkpoint row from the inflater, parent and attach flag
 * passed to k.
 */
public final class CheckpointItemInflater extends fh.i_2 implements eh.q_2 {
   public static final CheckpointItemInflater INSTANCE = new CheckpointItemInflater();

   public CheckpointItemInflater() {
      super(3, CheckpointBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayItemCheckpointBinding;");
   }

   @Override
   public final Object k(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      // A null flag throws NullPointerException on unboxing.
      boolean attachToParent = (Boolean) attachArg;
      // Inflating with attach false returns the row view rather than the parent. Adding it
      // afterwards still honors the flag and keeps that return value.
      View view = inflater.inflate(R.layout.lay_item_checkpoint, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // missingId is set before each lookup, so on failure it names the first view absent from the
      // layout. Changing the lookup order changes which id a broken layout reports.
      int missingId = R.id_2.appCompatImageView;
      // appCompatImageView, cvObjectDetailCard, guideline, tvEstLabel and tvHaltLabel are only
      // checked for presence. They are not kept in the binding.
      if (androidx.activity.z_2.C(view, R.id_2.appCompatImageView) != null) {
         missingId = R.id_2.bgBinBackground;
         View bgBinBackground = androidx.activity.z_2.C(view, R.id_2.bgBinBackground);
         if (bgBinBackground != null) {
            missingId = R.id_2.btnDeliver;
            MaterialButton btnDeliver = (MaterialButton) androidx.activity.z_2.C(view, R.id_2.btnDeliver);
            if (btnDeliver != null) {
               missingId = R.id_2.btnLoad;
               MaterialButton btnLoad = (MaterialButton) androidx.activity.z_2.C(view, R.id_2.btnLoad);
               if (btnLoad != null) {
                  missingId = R.id_2.btnNavigation;
                  MaterialButton btnNavigation = (MaterialButton) androidx.activity.z_2.C(view, R.id_2.btnNavigation);
                  if (btnNavigation != null) {
                     missingId = R.id_2.btnPreview;
                     MaterialButton btnPreview = (MaterialButton) androidx.activity.z_2.C(view, R.id_2.btnPreview);
                     if (btnPreview != null) {
                        missingId = R.id_2.btnUnload;
                        MaterialButton btnUnload = (MaterialButton) androidx.activity.z_2.C(view, R.id_2.btnUnload);
                        if (btnUnload != null) {
                           missingId = R.id_2.cvObjectDetailCard;
                           if (androidx.activity.z_2.C(view, R.id_2.cvObjectDetailCard) != null) {
                              missingId = R.id_2.groupDeliver;
                              Group groupDeliver = (Group) androidx.activity.z_2.C(view, R.id_2.groupDeliver);
                              if (groupDeliver != null) {
                                 missingId = R.id_2.guideline;
                                 if (androidx.activity.z_2.C(view, R.id_2.guideline) != null) {
                                    missingId = R.id_2.ivBin;
                                    AppCompatImageView ivBin = (AppCompatImageView) androidx.activity.z_2.C(view, R.id_2.ivBin);
                                    if (ivBin != null) {
                                       missingId = R.id_2.lblBinStatus;
                                       AppCompatTextView lblBinStatus = (AppCompatTextView) androidx.activity.z_2.C(view, R.id_2.lblBinStatus);
                                       if (lblBinStatus != null) {
                                          missingId = R.id_2.tvBinName;
                                          AppCompatTextView tvBinName = (AppCompatTextView) androidx.activity.z_2.C(view, R.id_2.tvBinName);
                                          if (tvBinName != null) {
                                             missingId = R.id_2.tvCheckPointState;
                                             AppCompatTextView tvCheckPointState = (AppCompatTextView) androidx.activity.z_2.C(view, R.id_2.tvCheckPointState);
                                             if (tvCheckPointState != null) {
                                                missingId = R.id_2.tvCheckPointType;
                                                AppCompatTextView tvCheckPointType = (AppCompatTextView) androidx.activity.z_2.C(view, R.id_2.tvCheckPointType);
                                                if (tvCheckPointType != null) {
                                                   missingId = R.id_2.tvEst;
                                                   AppCompatTextView tvEst = (AppCompatTextView) androidx.activity.z_2.C(view, R.id_2.tvEst);
                                                   if (tvEst != null) {
                                                      missingId = R.id_2.tvEstLabel;
                                                      if (androidx.activity.z_2.C(view, R.id_2.tvEstLabel) != null) {
                                                         missingId = R.id_2.tvHalt;
                                                         AppCompatTextView tvHalt = (AppCompatTextView) androidx.activity.z_2.C(view, R.id_2.tvHalt);
                                                         if (tvHalt != null) {
                                                            missingId = R.id_2.tvHaltLabel;
                                                            if (androidx.activity.z_2.C(view, R.id_2.tvHaltLabel) != null) {
                                                               missingId = R.id_2.tvLocation;
                                                               AppCompatTextView tvLocation = (AppCompatTextView) androidx.activity.z_2.C(view, R.id_2.tvLocation);
                                                               if (tvLocation != null) {
                                                                  // The layout root must be a ConstraintLayout, or
                                                                  // this cast throws.
                                                                  return new CheckpointBinding((ConstraintLayout) view, bgBinBackground, btnDeliver, btnLoad, btnNavigation, btnPreview, btnUnload, groupDeliver, ivBin, lblBinStatus, tvBinName, tvCheckPointState, tvCheckPointType, tvEst, tvHalt, tvLocation);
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
               }
            }
         }
      }

      // Fails fast with the resource name of the missing view. getResourceName itself throws if
      // the id has no resource entry.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
