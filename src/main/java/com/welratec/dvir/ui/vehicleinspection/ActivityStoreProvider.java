/*
 * Zero-argument function used as the store source of VehicleInspectionFragment's inspection
 * view-model lazy. Invoke returns a helper's result for the fragment and a label naming the
 * activity's view-model store.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  
  public ActivityStoreProvider(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    return a1_2.h(fragment, "requireActivity().viewModelStore");
  }
}
