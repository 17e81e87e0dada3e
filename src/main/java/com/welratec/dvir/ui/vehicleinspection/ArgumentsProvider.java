/*
 * Supplies a fragment's argument bundle on demand, so that NavArgsLazy in
 * VehicleInspectionFragment can read the navigation arguments from it.
 */
package com.welratec.dvir.ui.vehicleinspection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  
  public ArgumentsProvider(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    Bundle arguments = fragment.getArguments();
    // Null arguments fail at once with an IllegalStateException whose message names the fragment;
    // null is never returned.
    if (arguments == null) {
      throw new IllegalStateException(android.support.v4.media.a_2.f("Fragment ").append(fragment).append(" has null arguments").toString());
    }
    return arguments;
  }
}
