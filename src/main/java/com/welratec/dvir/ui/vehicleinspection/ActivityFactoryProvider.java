/*
 * Zero-argument function used as the factory source of VehicleInspectionFragment's inspection
 * view-model lazy. Each invoke returns what a helper yields for the fragment and a label naming
 * the activity's default factory.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  
  public ActivityFactoryProvider(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    return ViewModelFactoryHelper.requireDefaultViewModelProviderFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
  }
}
