/*
 * Builds a CheckpointBinding for one checkpoint row from three untyped arguments: a
 * LayoutInflater, a parent ViewGroup and an attach flag. k inflates the row layout and attaches it
 * if asked. It then checks every required child ID in a fixed order and passes the kept results to
 * the binding constructor. If any ID yields null, the nested checks stop and k throws a
 * NullPointerException naming that ID. One shared instance is exposed as INSTANCE.
 */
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

public final class CheckpointItemInflater extends fh.i_2 implements eh.q_2 {
   /**
    * CheckpointAdapter's constructor passes this instance to its base class. The class has no
    * instance fields of its own, so one instance can serve every row.
    */
   public static final CheckpointItemInflater INSTANCE = new CheckpointItemInflater();

   public CheckpointItemInflater() {
      // The argument count 3 matches the three parameters of k; the binding class, method name and
      // descriptor string go to the base class as given.
      super(3, CheckpointBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayItemCheckpointBinding;");
   }

   @Override
   public final Object k(Object inflaterArg, Object parentArg, Object attachArg) {
      // The casts fix the argument order: inflater, then parent, then a Boolean attach flag. A
      // null flag throws NullPointerException on unboxing.
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      // Inflating with attachToRoot false returns the row view itself rather than the parent,
      // which the later cast of the root to ConstraintLayout relies on. Attaching is then done by
      // hand when requested.
      View view = inflater.inflate(R.layout.lay_item_checkpoint, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // missingId is always set to the ID about to be checked, before the call with that ID, so
      // when a null result ends the chain it still names the missing view. Example: if the result
      // for btnLoad is null, missingId holds R.id.btnLoad and the exception message names that
      // resource.
      int missingId = R.id.appCompatImageView;
      // Five IDs are only checked for non-null and are not passed to the binding:
      // appCompatImageView, cvObjectDetailCard, guideline, tvEstLabel and tvHaltLabel.
      if (androidx.activity.z_2.C(view, R.id.appCompatImageView) != null) {
         missingId = R.id.bgBinBackground;
         View bgBinBackground = androidx.activity.z_2.C(view, R.id.bgBinBackground);
         if (bgBinBackground != null) {
            missingId = R.id.btnDeliver;
            // Each kept result is cast to its widget type, so a view with the right ID but another
            // class throws ClassCastException instead of reaching the binding.
            MaterialButton btnDeliver = (MaterialButton) androidx.activity.z_2.C(view, R.id.btnDeliver);
            if (btnDeliver != null) {
               missingId = R.id.btnLoad;
               MaterialButton btnLoad = (MaterialButton) androidx.activity.z_2.C(view, R.id.btnLoad);
               if (btnLoad != null) {
                  missingId = R.id.btnNavigation;
                  MaterialButton btnNavigation = (MaterialButton) androidx.activity.z_2.C(view, R.id.btnNavigation);
                  if (btnNavigation != null) {
                     missingId = R.id.btnPreview;
                     MaterialButton btnPreview = (MaterialButton) androidx.activity.z_2.C(view, R.id.btnPreview);
                     if (btnPreview != null) {
                        missingId = R.id.btnUnload;
                        MaterialButton btnUnload = (MaterialButton) androidx.activity.z_2.C(view, R.id.btnUnload);
                        if (btnUnload != null) {
                           missingId = R.id.cvObjectDetailCard;
                           if (androidx.activity.z_2.C(view, R.id.cvObjectDetailCard) != null) {
                              missingId = R.id.groupDeliver;
                              Group groupDeliver = (Group) androidx.activity.z_2.C(view, R.id.groupDeliver);
                              if (groupDeliver != null) {
                                 missingId = R.id.guideline;
                                 if (androidx.activity.z_2.C(view, R.id.guideline) != null) {
                                    missingId = R.id.ivBin;
                                    AppCompatImageView ivBin = (AppCompatImageView) androidx.activity.z_2.C(view, R.id.ivBin);
                                    if (ivBin != null) {
                                       missingId = R.id.lblBinStatus;
                                       AppCompatTextView lblBinStatus = (AppCompatTextView) androidx.activity.z_2.C(view, R.id.lblBinStatus);
                                       if (lblBinStatus != null) {
                                          missingId = R.id.tvBinName;
                                          AppCompatTextView tvBinName = (AppCompatTextView) androidx.activity.z_2.C(view, R.id.tvBinName);
                                          if (tvBinName != null) {
                                             missingId = R.id.tvCheckPointState;
                                             AppCompatTextView tvCheckPointState = (AppCompatTextView) androidx.activity.z_2.C(view, R.id.tvCheckPointState);
                                             if (tvCheckPointState != null) {
                                                missingId = R.id.tvCheckPointType;
                                                AppCompatTextView tvCheckPointType = (AppCompatTextView) androidx.activity.z_2.C(view, R.id.tvCheckPointType);
                                                if (tvCheckPointType != null) {
                                                   missingId = R.id.tvEst;
                                                   AppCompatTextView tvEst = (AppCompatTextView) androidx.activity.z_2.C(view, R.id.tvEst);
                                                   if (tvEst != null) {
                                                      missingId = R.id.tvEstLabel;
                                                      if (androidx.activity.z_2.C(view, R.id.tvEstLabel) != null) {
                                                         missingId = R.id.tvHalt;
                                                         AppCompatTextView tvHalt = (AppCompatTextView) androidx.activity.z_2.C(view, R.id.tvHalt);
                                                         if (tvHalt != null) {
                                                            missingId = R.id.tvHaltLabel;
                                                            if (androidx.activity.z_2.C(view, R.id.tvHaltLabel) != null) {
                                                               missingId = R.id.tvLocation;
                                                               AppCompatTextView tvLocation = (AppCompatTextView) androidx.activity.z_2.C(view, R.id.tvLocation);
                                                               if (tvLocation != null) {
                                                                  // Reached only when all twenty IDs gave non-null
                                                                  // results. The root is cast to ConstraintLayout and
                                                                  // followed by the fifteen kept references in
                                                                  // constructor order.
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

      // Every null result falls through to here, and getResourceName turns the recorded ID into
      // its resource name for the message. If attachToParent was true, the view was already added
      // to the parent before this throw.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
