/*
 * Shows the feedback form screen. The constructor wires three things: a lazily created
 * FeedbackViewModel, a Lazy flag read from the intent, and an activity-result launcher. onCreate
 * then reads the checkpoint and job id from the intent, starts the form fetch with those ids and
 * shows progress. Form results come through formResult and go to FeedbackResultObserver, and
 * clicks on the binding's button go to ClickDispatcher. The launcher is registered in the
 * constructor because registerForActivityResult must be called before the activity reaches
 * STARTED.
 */
package com.welratec.dvir.ui.feedback;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.BindingActivity;
import app.binding.ButtonContainerBinding;
import callback.ActivityResultHandler;
import ci.f_2;
import app.belrovan.clicks.ClickDispatcher;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.Checkpoints;
import com.welratec.dvir.model.DaldaRel;
import feedback.FeedbackFormFetchCoroutine;
import feedback.FeedbackResultObserver;
import feedback.FeedbackViewModel;
import app.feedback.form.FormElementView;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.camera2.d_2;

import java.util.ArrayList;
import java.util.Objects;

public final class FeedBackFormActivity extends BindingActivity<ButtonContainerBinding> {

	/**
	 * Fallback for the job id, checkpoint id and actual point id when the intent or checkpoint
	 * does not supply them.
	 */
	public static final int DEFAULT_VALUE = 0;

	public final ActivityResultLauncher<Intent> resultLauncher;

	public ArrayList<FormElementView> feedbackItems = new ArrayList<>();

	public final ViewModelLazy viewModel$delegate;

	/**
	 * Holds the is_feedback_form_available intent flag, false when the extra is absent; the intent
	 * is read inside invoke, not at construction time.
	 */
	public final Lazy isFeedbackFormAvailable$delegate;

	/**
	 * Null unless the intent came from a job and carried a Checkpoints parcel under "data".
	 */
	public Checkpoints checkpoints;

	public int jobId;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setupToolbar();
		showBackButton();

		String stringValue = getString(R.string.label_feedback);
		Intrinsics.checkNotNullExpressionValue(stringValue, "getString(R.string.label_feedback)");
		setActionBarTitle(stringValue);

		Intent intent = getIntent();
		if (intent != null) {

			// Only the job path keeps the parcel and reads job_id, so jobId stays 0 otherwise.
			if (intent.getBooleanExtra("is_from_job", false)) {
				// API 33 and above use the typed getParcelableExtra overload; older versions use
				// the untyped one, whose result is checked with instanceof below.
				Parcelable data = Build.VERSION.SDK_INT >= 33
						? intent.getParcelableExtra("data", Checkpoints.class)
						: intent.getParcelableExtra("data");
				checkpoints = data instanceof Checkpoints ? (Checkpoints) data : null;

				jobId = intent.getIntExtra("job_id", DEFAULT_VALUE);
			} else {
				Parcelable data = Build.VERSION.SDK_INT >= 33
						? intent.getParcelableExtra("data", DaldaRel.class)
						: intent.getParcelableExtra("data");
				// Read here but not used further
				if (data instanceof DaldaRel) {
					DaldaRel daldaRel = (DaldaRel) data;
				}
			}
		}

		FeedbackViewModel viewModel = getViewModel();
		// Example: with no checkpoint both ids fall back to 0, so the fetch runs with checkpointId
		// 0, actualPointId 0 and jobId from job_id or 0.
		int checkpointId = checkpoints != null ? checkpoints.getId() : DEFAULT_VALUE;
		int actualPointId = checkpoints != null ? checkpoints.getActualPointId() : DEFAULT_VALUE;
		Objects.requireNonNull(viewModel);
		// Load the form items in the view model's coroutine scope
		f_2.q(ViewModelKt.getViewModelScope(viewModel), null,
				new FeedbackFormFetchCoroutine(viewModel, checkpointId, jobId, actualPointId, null), 3);

		showProgress();

		// FunctionObserver adapts the function-style FeedbackResultObserver into the Observer that
		// observe expects, with this activity as owner.
		getViewModel().formResult.observe(this, new FunctionObserver(new FeedbackResultObserver(this)));

		((ButtonContainerBinding) getBinding()).button.setOnClickListener(new ClickDispatcher(this, 4));
	}

	/**
	 * The first call creates or fetches the FeedbackViewModel from the activity's ViewModelStore,
	 * so the same instance survives configuration changes; later calls return the cached one.
	 */
	public final FeedbackViewModel getViewModel()
	{

		return (FeedbackViewModel) viewModel$delegate.getValue();
	}

	public FeedBackFormActivity()
	{
		super(FormBindingInflater.INSTANCE);

		// Each provider is a zero-argument function called only when the view model is first
		// requested, so nothing here touches the store before the activity is attached.
		viewModel$delegate = new ViewModelLazy<>(
				Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
				new ViewModelStoreProvider(this),
				new DefaultFactoryProvider(this),
				new CreationExtrasProvider(this)
		);

		final class IsFeedbackFormAvailable extends Lambda<Boolean> implements Function0<Boolean>
		{
			IsFeedbackFormAvailable()
			{
				super(0);
			}

			public final Boolean invoke()
			{

				return FeedBackFormActivity.this.getIntent().getBooleanExtra("is_feedback_form_available", false);
			}
		}

		isFeedbackFormAvailable$delegate = (Lazy) d_2.s(new IsFeedbackFormAvailable());

		ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new ActivityResultHandler(this, 6));

		// The message is what gets reported if the launcher came back null.
		Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026)\n            }\n        }");
		resultLauncher = registerForActivityResult;
	}
}
