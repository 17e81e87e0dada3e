/*
 * Handles completion of a task whose result is a key string. When task.p() is true, the string
 * goes into the holder's d field and into the user session under "fcmKey". It is then passed to
 * the owner's performLoginOperation, together with the password, IMEI, user id and retry flag
 * captured at construction. When task.p() is false, nothing happens here.
 */
package app.auth;

import android.content.Context;

import fh.s_2;

import app.eventloop.c0_2;

import w7.f_2;
import w7.l_2;

public final class FcmTokenCompleteListener implements f_2 {

   public final s_2 fcmKeyHolder;

   public final UserVerificationViewModel owner;

   public final Context context;

   public final String password;

   public final String imeiNumber;

   public final int userId;

   public final boolean retry;

   public FcmTokenCompleteListener(s_2 fcmKeyHolder, UserVerificationViewModel owner, Context context, String password, String imeiNumber, int userId, boolean retry) {
      this.fcmKeyHolder=fcmKeyHolder;
      this.owner=owner;
      this.context=context;
      this.password=password;
      this.imeiNumber=imeiNumber;
      this.userId=userId;
      this.retry=retry;
   }

   @Override
   public final void onComplete(l_2 task) {
      s_2 dashboardViewModel = this.fcmKeyHolder;
      var userVerificationViewModel = this.owner;
      var mcontext = this.context;
      var password = this.password;
      var imeiNumber = this.imeiNumber;
      var userId = this.userId;
      var retry = this.retry;
      c0_2.f(dashboardViewModel, "$fcmKey");
      c0_2.f(userVerificationViewModel, "this$0");
      c0_2.f(mcontext, "$mcontext");
      c0_2.f(password, "$password");
      c0_2.f(imeiNumber, "$imeiNumber");
      c0_2.f(task, "task");
      if (task.p()) {
         String it = (String) task.l();
         c0_2.e(it, "it");
         // The key is set before the login call, so the key read back from this same holder on the
         // next lines is the one just received.
         dashboardViewModel.d=it;
         userVerificationViewModel.getUserSession().putString("fcmKey", it);
         userVerificationViewModel.performLoginOperation(mcontext, password, imeiNumber, userId, (String) dashboardViewModel.d, retry);
      }
   }
}
