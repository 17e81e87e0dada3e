/*
 * Zero-argument function used as the store source of the vehicle view-model lazy. Invoke returns a
 * helper's result for the shared owner lazy and a label naming its view-model store.
 */
package com.welratec.dvir.ui.vehicleinspection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider
  extends Lambda
  implements Function0
{
  public final Lazy ownerLazy;
  
  public ViewModelStoreProvider(Lazy ownerLazy)
  {
    super(0);
    this.ownerLazy = ownerLazy;
  }
  
  @Override
  public final Object invoke()
  {
    return android.support.v4.media.a_2.e(ownerLazy, "owner.viewModelStore");
  }
}
