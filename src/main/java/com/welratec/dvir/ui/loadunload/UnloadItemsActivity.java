/*
 * Shows the unload items for one check point and job. The constructor sets up the id providers,
 * the view-model lazy, the result launcher and the adapter. onCreate configures the toolbar and
 * calls init, which starts the item load and observes the view model's unloadItems LiveData. Each
 * non-null Result hides the progress indicator and then either fills the list or shows an error
 * dialog. The adapter's click listener is set only after init has attached the adapter to the
 * RecyclerView.
 */
package com.welratec.dvir.ui.loadunload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UnloadAdapter;
import app.base.BindingActivity;
import app.base.Result;
import app.binding.StatefulListBinding;
import app.eventloop.Intrinsics;
import app.camera2.CallbackListener;
import app.camera2.CommonUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import app.loadunload.GetUnloadItemListCoroutine;
import app.loadunload.ItemAddLauncher;
import app.loadunload.LoadUnloadViewModel;

import com.dvir.vipdriver.R;

import errors.ErrorDialogs;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import core.Lazy2;
import kotlin.Unit;

public final class UnloadItemsActivity
        extends
        BindingActivity<StatefulListBinding> {

    public static final int DEFAULT_INT = 0;
    /**
     * Built from CheckPointIdProvider and read through getValue in init; the provider yields 0
     * when the intent has no "check_point_id" extra.
     */
    public final Lazy2 checkPointId;
    public final Lazy2 actualJobId;
    public UnloadAdapter adapter;
    /**
     * Registered in the constructor because AndroidX requires registration before the activity
     * reaches STARTED; results go to a CallbackListener built with this activity and 7.
     */
    public final ActivityResultLauncher<Intent>
            resultLauncher;
    public final ViewModelLazy viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        String string = getString(R.string.unload);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unload)");
        setActionBarTitle(string);
        init();
        // Set on the same adapter instance that init just attached to the RecyclerView; the
        // listener is an ItemAddLauncher bound to this activity.
        this.adapter.itemClickListener = new ItemAddLauncher(this);
    }

    public final void init() {
        // getValue creates or returns the LoadUnloadViewModel held in this activity's
        // ViewModelStore, so the same instance survives configuration changes.
        final LoadUnloadViewModel loadUnloadViewModel = (LoadUnloadViewModel) this.viewModel.getValue();
        // With a missing extra both ids are 0, and the load is still launched with those zeros.
        final int checkPointId = ((Number) this.checkPointId.getValue()).intValue();
        final int actualJobId = ((Number) this.actualJobId.getValue()).intValue();
        Objects.requireNonNull(loadUnloadViewModel);
        // Loads the unload items of this check point and job in the view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loadUnloadViewModel), null,
                new GetUnloadItemListCoroutine(loadUnloadViewModel, checkPointId, actualJobId, null), 3);
        // Progress stays shown until the observer below receives a non-null Result.
        showProgress();

        ((StatefulListBinding) getBinding()).rvReport.setAdapter(this.adapter);
        LiveData unloadItems = ((LoadUnloadViewModel) this.viewModel.getValue()).unloadItems;
        final class UnloadItemsStateHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p0) {
                final Result result = (Result) p0;
                // A null value is ignored, so the progress indicator stays visible.
                if (result != null) {
                    final UnloadItemsActivity activity = UnloadItemsActivity.this;
                    activity.hideProgress();
                    if (result instanceof Result.Success) {
                        final RelativeLayout noDataView = (RelativeLayout) ((StatefulListBinding) activity.getBinding()).nodataLayout.getRoot();
                        Intrinsics.checkNotNullExpressionValue(noDataView, "binding.noDataView.noDataView");
                        // 0 is VISIBLE and 8 is GONE. With zero items the no-data layout gets 0
                        // and the list gets 8; with three items it is the reverse.
                        noDataView.setVisibility(((ArrayList) ((Result.Success) result).data).isEmpty() ? 0 : 8);
                        final RecyclerView recyclerView = ((StatefulListBinding) activity.getBinding()).rvReport;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvUnloadItems");
                        // isEmpty() ^ true negates the emptiness check, so the list is visible
                        // exactly when the no-data layout is hidden.
                        recyclerView.setVisibility(((Collection) ((Result.Success) result).data).isEmpty() ^ true ? 0 : 8);
                        activity.adapter.clearItems();
                        activity.adapter.setItems((ArrayList) ((Result.Success) result).data);
                    } else if (result instanceof Result.Failure) {
                        // A Failure leaves the visibility of the list and the no-data layout as it
                        // was, and only shows an error dialog.
                        ErrorDialogs.showError((Result.Failure) result, activity);
                    }
                }
                return Unit.INSTANCE;
            }

            public UnloadItemsStateHandler() {
                super(1);
            }
        }
        // Observing with this activity as lifecycle owner limits delivery to while it is at least
        // started and removes the observer on destroy.
        unloadItems.observe(this, new LiveDataObserver(new UnloadItemsStateHandler()));
    }

    public UnloadItemsActivity() {
        // The superclass gets the inflater that builds this screen's StatefulListBinding.
        super(UnloadItemsBindingInflater.INSTANCE);
        final class CheckPointIdProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Returns 0 when the extra is absent, since 0 is passed as the default.
                return UnloadItemsActivity.this.getIntent().getIntExtra("check_point_id", 0);
            }

            public CheckPointIdProvider() {
                super(0);
            }
        }
        this.checkPointId = new Lazy2(new CheckPointIdProvider());
        final class ActualJobIdProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return UnloadItemsActivity.this.getIntent().getIntExtra("actual_job_id", 0);
            }

            public ActualJobIdProvider() {
                super(0);
            }
        }
        this.actualJobId = new Lazy2(new ActualJobIdProvider());
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new CallbackListener(this, 7));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026)\n            }\n        }");
        this.resultLauncher = registerForActivityResult;
        final DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        // The three providers supply this activity's ViewModelStore, factory and creation extras,
        // so the view model is scoped to it. Nothing is created until getValue is first called.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoadUnloadViewModel.class), new ViewModelStoreProvider(this), defaultFactoryProvider, new CreationExtrasProvider(this));
        // Created here so that init can attach it and onCreate can give it a click listener before
        // any data arrives.
        this.adapter = new UnloadAdapter();
    }
}
