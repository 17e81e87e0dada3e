/*
 * Zero-argument function used as the creation-extras source of VehicleInspectionFragment's
 * inspection view-model lazy. Each invoke returns what a helper yields for the fragment and a
 * label naming the activity's default creation extras.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.fragment.app.Fragment;

import helpers.CalendarUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  
  public ActivityCreationExtrasProvider(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    return CalendarUtils.requireDefaultViewModelCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
  }
}
