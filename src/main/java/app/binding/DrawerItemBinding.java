/*
 * Wraps lay_drawer_item for one drawer row: a divider, an icon, an inner view with ID root_view,
 * and title text. inflate sizes the view against the parent without attaching it, and bind checks
 * five child IDs in order, throwing NullPointerException naming the first that is absent. iv_next
 * must exist but is not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

public final class DrawerItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View dividerLine;

  public final AppCompatImageView ivDrawerImg;

  /**
   * This is the child with ID root_view, not the binding's own root. getRoot() returns rootView.
   */
  public final View itemRootView;

  public final AppCompatTextView tvTitle;

  public DrawerItemBinding(ConstraintLayout rootView, View dividerLine,
      AppCompatImageView ivDrawerImg, View itemRootView,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivDrawerImg = ivDrawerImg;
    this.itemRootView = itemRootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DrawerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToParent is fixed to false, so the parent only supplies layout params and the caller
    // must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.lay_drawer_item, parent, false);
    return bind(root);
  }

  private static DrawerItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = z_2.C(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_drawer_img;
      AppCompatImageView ivDrawerImg = (AppCompatImageView) z_2.C(rootView, id);
      if (ivDrawerImg == null) {
        break missingId;
      }

      // ivNext is required to be present, but it is not passed to the constructor.
      id = R.id.iv_next;
      AppCompatImageView ivNext = (AppCompatImageView) z_2.C(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.root_view;
      // rootView_ is the child with ID root_view; the trailing underscore keeps it apart from the
      // parameter rootView, which is the inflated layout's own root.
      View rootView_ = z_2.C(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) z_2.C(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new DrawerItemBinding((ConstraintLayout) rootView, dividerLine, ivDrawerImg, rootView_,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
