/*
 * Handles a Result carrying the language list for a LanguageBottomSheetDialog. On success it
 * stores the list on the dialog, gives it to the adapter, finds the position of the language saved
 * under "languageCode", queues a PositionRunnable with that position on the RecyclerView and
 * attaches the adapter. On failure it shows the error over the activity; null results are ignored.
 */
package app.belrovan.sheet;

import errors.ErrorDialogs;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LanguageAdapter;
import app.base.BaseRecyclerAdapter;
import app.base.Result;
import databinding.BottomSheetLanguageBinding;
import app.eventloop.Intrinsics;
import app.network.AppDependencyProvider;
import app.network.DependencyProvider;

import com.welratec.dvir.ui.dialog.LanguageBottomSheetDialog;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import runnable.PositionRunnable;

import text.StringUtils;

import kotlin.Unit;

import java.util.ArrayList;

public final class LanguageListObserver extends Lambda implements Function1 {

    public final LanguageBottomSheetDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result != null) {
            dialog.hideProgress();
            if (result instanceof Result.Success) {
                // Unchecked cast: the success data must be an ArrayList of items with
                // getGooglecode, or this or the loop below throws ClassCastException.
                dialog.languages = (ArrayList) ((Result.Success) result).data;
                BaseRecyclerAdapter baseRecyclerAdapter = dialog.languageAdapter;
                if (baseRecyclerAdapter == null) {
                    Intrinsics.p("appLanguageAdapter");
                    throw null;
                }
                baseRecyclerAdapter.setItems(dialog.languages);
                int size = dialog.languages.size();
                // Defaults to 0, so with an empty list or no matching code the first position is
                // used.
                int i = 0;
                // The loop does not stop at a match, so the last matching entry wins; for codes
                // en, fr, en with "en" saved, i ends as 2.
                for (int i2 = 0; i2 < size; i2++) {
                    String googlecode = dialog.languages.get(i2).getGooglecode();
                    // The provider is created on first use if no instance exists yet, so the saved
                    // code can still be read.
                    if (AppDependencyProvider.instance == null) {
                        AppDependencyProvider.instance = new AppDependencyProvider();
                    }
                    DependencyProvider dependencyProvider = AppDependencyProvider.instance;
                    Intrinsics.c(dependencyProvider);
                    if (StringUtils.equals(googlecode, dependencyProvider.getPreferences().getStringOrEmpty("languageCode"), true)) {
                        i = i2;
                    }
                }
                LanguageBottomSheetDialog languageBottomSheetDialog = dialog;
                ViewBinding viewBinding = languageBottomSheetDialog.binding;
                Intrinsics.c(viewBinding);
                ((BottomSheetLanguageBinding) viewBinding).rvLanguage.post(new PositionRunnable(languageBottomSheetDialog, i, 1));
                ViewBinding viewBinding2 = dialog.binding;
                Intrinsics.c(viewBinding2);
                RecyclerView recyclerView = ((BottomSheetLanguageBinding) viewBinding2).rvLanguage;
                LanguageAdapter languageAdapter = dialog.languageAdapter;
                if (languageAdapter != null) {
                    recyclerView.setAdapter(languageAdapter);
                    return Unit.INSTANCE;
                }
                Intrinsics.p("appLanguageAdapter");
                throw null;
            } else if (result instanceof Result.Failure) {
                Result.Failure failure = (Result.Failure) result;
                FragmentActivity requireActivity = dialog.requireActivity();
                Intrinsics.e(requireActivity, "requireActivity()");
                ErrorDialogs.showError(failure, requireActivity);
            }
        }
        return Unit.INSTANCE;
    }

    public LanguageListObserver(LanguageBottomSheetDialog languageBottomSheetDialog) {
        super(1);
        dialog = languageBottomSheetDialog;
    }
}
