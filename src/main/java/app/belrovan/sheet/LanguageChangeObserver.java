/*
 * Handles a Result delivered to a LanguageBottomSheetDialog. A null result is ignored; otherwise
 * progress is hidden, and success dismisses the dialog, applies the adapter's selectedCode as the
 * application locale, saves it under "languageCode" and recreates the activity, while failure
 * shows the error over the activity.
 */
package app.belrovan.sheet;

import errors.ErrorDialogs;

import androidx.fragment.app.FragmentActivity;

import app.adapter.LanguageAdapter;
import app.base.Result;
import app.eventloop.Intrinsics;
import app.network.AppDependencyProvider;

import coroutines.CoroutineLauncher;

import com.welratec.dvir.base.BaseApplication;
import com.welratec.dvir.ui.dialog.LanguageBottomSheetDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LanguageChangeObserver extends Lambda implements Function1 {

    public final LanguageBottomSheetDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result != null) {
            dialog.hideProgress();
            if (result instanceof Result.Success) {
                dialog.dismiss();
                // Any exception in the success steps is printed and swallowed, leaving the dialog
                // dismissed and Unit returned.
                try {
                    CoroutineLauncher companion = CoroutineLauncher.instance;
                    BaseApplication baseApplication = BaseApplication.Companion.getInstance();
                    LanguageAdapter languageAdapter = dialog.languageAdapter;
                    if (languageAdapter == null) {
                        // throw null raises a NullPointerException inside the try, so a missing
                        // adapter ends in the catch below at the latest.
                        Intrinsics.p("appLanguageAdapter");
                        throw null;
                    }
                    companion.setLocale(baseApplication, languageAdapter.selectedCode);
                    // Stored for BaseActivity.attachBaseContext, which applies it again on recreate.
                    AppDependencyProvider.getInstance().getPreferences().putString("languageCode", languageAdapter.selectedCode);
                    dialog.requireActivity().recreate();
                    // Passing 0 for both animations right after recreate removes the transition
                    // animation from the language switch.
                    dialog.requireActivity().overridePendingTransition(0, 0);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (result instanceof Result.Failure) {
                Result.Failure failure = (Result.Failure) result;
                FragmentActivity requireActivity = dialog.requireActivity();
                Intrinsics.e(requireActivity, "requireActivity()");
                ErrorDialogs.showError(failure, requireActivity);
            }
        }
        return Unit.INSTANCE;
    }

    public LanguageChangeObserver(LanguageBottomSheetDialog languageBottomSheetDialog) {
        super(1);
        dialog = languageBottomSheetDialog;
    }
}
