/*
 * Zero-argument function that returns the fragment it was built with. VehicleInspectionFragment
 * wraps it as the owner source of its vehicle view-model lazy.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  
  public FragmentProvider(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    return fragment;
  }
}
