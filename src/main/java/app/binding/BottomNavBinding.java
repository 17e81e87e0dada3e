/*
 * Groups a ConstraintLayout root, a BottomNavigationView and the toolbar, which is held as a
 * nested StateHeaderBinding rather than a single view. It is built only through its constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BottomNavigationView bottomNav;

  public final StateHeaderBinding toolbar;

  public BottomNavBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNav, StateHeaderBinding toolbar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
