package com.welratec.dvir.ui.delivery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dvir.vipdriver.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welratec.dvir.model.Checkpoints;
import com.welratec.dvir.model.DaldaRel;
import com.welratec.dvir.model.DeliveryInfo;

import java.io.File;
import java.util.ArrayList;

import app.adapter.AttachmentAdapter;
import app.attachment.AttachmentDetail;
import app.base.AttachmentPickerFragment;
import app.base.Result;
import app.binding.ActivityDeliveryBinding;
import r.t0_2;
import delivery.DeliveryInfoCoroutine;
import delivery.DeliveryViewModel;
import delivery.StartAttachmentSyncCoroutine;
import errors.ErrorDialogs;

/**
 * Records a delivery at a checkpoint: remarks, the receiver's signature and photos, then sends them.
 *
 * Extras: "data" (a job checkpoint when "is_from_job" is true, otherwise a trip checkpoint),
 * "job_id", "is_preview" (show a delivery already made instead, with its photos), "feedback_form_save_items" (the
 * filled feedback form as a JSON array text), "feedback_form_id", "is_feedback_form_available".
 *
 * The signature comes from the signature pad through resultLauncher (r.t0_2 kind 11, which
 * also writes it to file). Submit (ClickDispatcher kind 3) checks it and starts
 * UpdateDeliveryCoroutine; once resultLiveData reports success, StartAttachmentSyncCoroutine stores
 * the attachments, starts their upload service and closes the screen with RESULT_OK.
 */
public final class DeliveryActivity extends AttachmentPickerFragment<ActivityDeliveryBinding> {
    public static final int DEFAULT_VALUE2 = 0;

    /** The signature image written by the signature result, or null while there is none. */
    public File file;
    public Bitmap signatureBitmap;

    public boolean isFromJob;
    public boolean isPreview;
    public int jobId;
    public Checkpoints checkpoints;
    public DaldaRel daldaRel;

    /** Photos attached to the delivery; stored and uploaded after the delivery is sent. */
    public final ArrayList<AttachmentDetail> attachmentItems = new ArrayList<>();

    /** The filled feedback form (empty when the checkpoint has none). */
    public JsonArray feedbackFormData = new JsonArray();
    public final MutableLiveData<Integer> feedbackFormId = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> isFeedbackFormAvailable = new MutableLiveData<>(false);

    public final ActivityResultLauncher<Intent> resultLauncher;

    private DeliveryViewModel viewModel;

    public DeliveryActivity() {
        super(ActivityDeliveryBinding::inflate);
        // Registered before the activity is created, as result launchers must be.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new t0_2(this, 11));
    }

    public final DeliveryViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DeliveryViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras(getIntent());
        ActivityDeliveryBinding binding = getBinding();
        binding.btnAddSignature.setOnClickListener(new app.base.ViewClickHandler(this, 4));
        binding.ivRemove.setOnClickListener(new app.listeners.ViewClickHandler(this, 2));
        binding.btnSubmit.setOnClickListener(new app.listeners.ClickDispatcher(this, 3));
        // Photos come from the camera or the gallery (onFileSelected); a row's delete removes it.
        findViewById(R.id.btnAddPhoto).setOnClickListener(v -> showImageSourceDialog("Delivery_" + System.currentTimeMillis()));
        AttachmentAdapter photos = new AttachmentAdapter(this);
        photos.attachments = attachmentItems;
        ((RecyclerView) findViewById(R.id.rvAttachments)).setAdapter(photos);
        getViewModel().resultLiveData.observe(this, this::onDeliverySent);
        getViewModel().liveData.observe(this, this::onDeliveryInfo);
        if (isPreview) {
            showPreview();
        }
    }

    private void readExtras(Intent intent) {
        isFromJob = intent.getBooleanExtra("is_from_job", false);
        isPreview = intent.getBooleanExtra("is_preview", false);
        jobId = intent.getIntExtra("job_id", 0);
        if (isFromJob) {
            checkpoints = intent.getParcelableExtra("data");
        } else {
            daldaRel = intent.getParcelableExtra("data");
        }
        String formItems = intent.getStringExtra("feedback_form_save_items");
        if (formItems != null && !formItems.isEmpty()) {
            feedbackFormData = JsonParser.parseString(formItems).getAsJsonArray();
        }
        feedbackFormId.setValue(intent.getIntExtra("feedback_form_id", 0));
        isFeedbackFormAvailable.setValue(intent.getBooleanExtra("is_feedback_form_available", false));
    }

    /** A delivery already made: its remarks and signature are loaded and shown read-only. */
    private void showPreview() {
        ActivityDeliveryBinding binding = getBinding();
        binding.tvDeliveryTitle.setText(getString(R.string.preview));
        binding.remarksInput.setEnabled(false);
        binding.btnAddSignature.setVisibility(View.GONE);
        findViewById(R.id.btnAddPhoto).setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        int checkpointId = checkpointId();
        int invoiceNo = daldaRel == null ? 0 : daldaRel.getInvoiceNo();
        int tripId = daldaRel == null ? 0 : daldaRel.getTripId();
        DeliveryViewModel model = getViewModel();
        ci.f_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null,
                new LaunchBlock(new DeliveryInfoCoroutine(model, isFromJob, checkpointId, jobId, invoiceNo, tripId)), 3);
        showProgress();
    }

    private int checkpointId() {
        return isFromJob ? (checkpoints == null ? 0 : checkpoints.getId())
                : (daldaRel == null ? 0 : daldaRel.getCheckpointId());
    }

    /** A photo taken or picked: kept for the checkpoint, stored and uploaded once the delivery is sent. */
    @Override
    public void onFileSelected(File file, boolean fromCamera) {
        AttachmentDetail photo = new AttachmentDetail();
        photo.setDocumentUrl(file.getAbsolutePath());
        photo.setDocumentName(file.getName());
        photo.setJobId(jobId);
        photo.setCheckpointId(checkpointId());
        photo.setInvoiceNo(daldaRel == null ? 0 : daldaRel.getInvoiceNo());
        photo.setTripId(daldaRel == null ? 0 : daldaRel.getTripId());
        attachmentItems.add(photo);
        ((RecyclerView) findViewById(R.id.rvAttachments)).getAdapter().notifyItemInserted(attachmentItems.size() - 1);
    }

    private void onDeliveryInfo(Result<DeliveryInfo> result) {
        if (result == null) {
            return;
        }
        hideProgress();
        if (result instanceof Result.Success) {
            DeliveryInfo info = ((Result.Success<DeliveryInfo>) result).data;
            ActivityDeliveryBinding binding = getBinding();
            binding.remarksInput.setText(info.getRemark());
            if (!info.getSignatureUrl().isEmpty()) {
                binding.ivSignature.setVisibility(View.VISIBLE);
                Glide.with(this).load(info.getSignatureUrl()).into(binding.ivSignature);
            }
            // The delivery's photos, read-only; a tap opens one full screen (ClickAction 1).
            AttachmentAdapter photos = new AttachmentAdapter(this);
            photos.showDelete = false;
            photos.attachments = info.getImages();
            ((RecyclerView) findViewById(R.id.rvAttachments)).setAdapter(photos);
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) result, this);
        }
    }

    private void onDeliverySent(Result<com.google.gson.JsonObject> result) {
        if (result == null) {
            return;
        }
        if (result instanceof Result.Success) {
            // Stores the attachments, starts their upload and finishes with RESULT_OK.
            ci.f_2.q(LifecycleOwnerKt.getLifecycleScope(this), null,
                    new LaunchBlock(new StartAttachmentSyncCoroutine(this)), 3);
        } else if (result instanceof Result.Failure) {
            hideProgress();
            ErrorDialogs.showError((Result.Failure<?>) result, this);
        }
    }

    /** Runs a Kotlin suspend (CoroutineScope) -> Unit block as a launch body. */
    private static final class LaunchBlock implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
            kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        private final kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
                kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block;

        @SuppressWarnings("unchecked")
        LaunchBlock(Object block) {
            this.block = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
                    kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block;
        }

        @Override
        public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return block.invoke(scope, continuation);
        }
    }
}
