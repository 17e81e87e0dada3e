/*
 * Handles a failed key request by printing its stack trace and going on to login anyway. If the
 * holder's current key in d is empty, it becomes "FCM_ISSUE" both in the holder and in the user
 * session under "fcmKey". A non-empty key is kept. performLoginOperation then runs with the
 * holder's key and the captured password, IMEI, user id and retry flag.
 */
package app.auth;

import android.content.Context;

import fh.s_2;

import app.eventloop.c0_2;

import w7.g_2;

public final class FcmTokenFailureListener implements g_2 {

    public final s_2 fcmKeyHolder;

    public final UserVerificationViewModel owner;

    public final Context context;

    public final String password;

    public final String imeiNumber;

    public final int userId;

    public final boolean retry;

    public FcmTokenFailureListener(s_2 fcmKeyHolder, UserVerificationViewModel owner, Context context, String password, String imeiNumber, int userId, boolean retry) {
       this.fcmKeyHolder=fcmKeyHolder;
       this.owner=owner;
       this.context=context;
       this.password=password;
       this.imeiNumber=imeiNumber;
       this.userId=userId;
       this.retry=retry;
    }

    @Override
    public final void c(Exception e) {
       s_2 dashboardViewModel = this.fcmKeyHolder;
       var userVerificationViewModel = this.owner;
       var mcontext = this.context;
       var password = this.password;
       var imeiNimber = this.imeiNumber;
       var userId = this.userId;
       var retry = this.retry;
       c0_2.f(dashboardViewModel, "$fcmKey");
       c0_2.f(userVerificationViewModel, "this$0");
       c0_2.f(mcontext, "$mcontext");
       c0_2.f(password, "$password");
       c0_2.f(imeiNimber, "$imeiNumber");
       e.printStackTrace();
       // d must be non-null here. For example, "" becomes "FCM_ISSUE", while "abc" stays as it is
       // and the session is not written.
       CharSequence that = (CharSequence) dashboardViewModel.d;
       if ((that.length() == 0 ? 1 : 0) != 0) {
          dashboardViewModel.d="FCM_ISSUE";
          userVerificationViewModel.getUserSession().putString("fcmKey", "FCM_ISSUE");
       }

       userVerificationViewModel.performLoginOperation(mcontext, password, imeiNimber, userId, (String) dashboardViewModel.d, retry);
    }
 }
