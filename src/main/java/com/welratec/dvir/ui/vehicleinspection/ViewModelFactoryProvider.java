/*
 * Chooses the factory for the vehicle view-model lazy: the owner's default factory when there is
 * one, otherwise the fragment's own default factory.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import viewmodel.ErrorLog;

public final class ViewModelFactoryProvider
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  public final Lazy ownerLazy;
  
  public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy)
  {
    super(0);
    this.fragment = fragment;
    this.ownerLazy = ownerLazy;
  }
  
  @Override
  public final Object invoke()
  {
    ViewModelStoreOwner owner = ErrorLog.findViewModelStoreOwner(ownerLazy);
    HasDefaultViewModelProviderFactory factory;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factory = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factory = null;
    }
    ViewModelProvider.Factory defaultViewModelProviderFactory;
    // Two cases reach the fragment fallback: an owner that does not implement
    // HasDefaultViewModelProviderFactory, and one whose getDefaultViewModelProviderFactory returns
    // null. Otherwise the assignment inside the condition keeps the owner's factory.
    if ((factory == null) || ((defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory()) == null)) {
      defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
    }
    return defaultViewModelProviderFactory;
  }
}
