/*
 * Supplies the creation extras for the vehicle view-model lazy, taken from the owner that the
 * shared lazy resolves to, when that owner offers default extras.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import viewmodel.ErrorLog;

public final class CreationExtrasProvider
  extends Lambda
  implements Function0
{
  public final Lazy ownerLazy;
  
  public CreationExtrasProvider(Lazy ownerLazy)
  {
    super(0);
    this.ownerLazy = ownerLazy;
  }
  
  @Override
  public final Object invoke()
  {
    ViewModelStoreOwner owner = ErrorLog.findViewModelStoreOwner(ownerLazy);
    CreationExtras extras = null;
    HasDefaultViewModelProviderFactory factory;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factory = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factory = null;
    }
    if (factory != null) {
      extras = factory.getDefaultViewModelCreationExtras();
    }
    // Two cases fall back to CreationExtras.Empty.INSTANCE: an owner that lacks
    // HasDefaultViewModelProviderFactory, and one whose extras come back null. Invoke therefore
    // never returns null.
    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
  }
}
