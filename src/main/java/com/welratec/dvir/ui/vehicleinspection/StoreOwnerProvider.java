/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner on each invoke.
 * A non-null result of any other type throws ClassCastException.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider
  extends Lambda
  implements Function0
{
  public final Function0 ownerProvider;
  
  public StoreOwnerProvider(Function0 ownerProvider)
  {
    super(0);
    this.ownerProvider = ownerProvider;
  }
  
  @Override
  public final Object invoke()
  {
    return (ViewModelStoreOwner) ownerProvider.invoke();
  }
}
