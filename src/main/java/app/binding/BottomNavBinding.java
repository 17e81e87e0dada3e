package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import e3.a_2;

/**
 * toolbar is a nested StateHeaderBinding, not a view. Its root belongs inside this layout.
 */
public final class BottomNavBinding implements a_2 {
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
  public final View a() {
    // Returns the outer root layout, not the toolbar's root.
    return rootView;
  }
}
