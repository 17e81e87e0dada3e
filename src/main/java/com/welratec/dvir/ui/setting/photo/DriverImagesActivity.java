/*
 * Manages the driver's photo grid. onCreate builds a PhotoAdapter whose click removes photos that
 * have not been uploaded, and wires the add and upload buttons. It observes uploadResult and
 * driverImages before loadImages fetches the stored photos. Picked or captured files arrive
 * through onFileSelected and are appended to the adapter's list. A successful upload fetches the
 * list again, and the server result replaces the adapter's items.
 */
package com.welratec.dvir.ui.setting.photo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.DriverImagesItem;

import java.io.File;
import java.util.ArrayList;

import app.adapter.PhotoAdapter;
import app.base.AttachmentPickerFragment;
import app.base.BaseRecyclerAdapter;
import app.base.Result;
import app.belrovan.clicks.ClickDispatcher;
import app.belrovan.sheet.ClickHandler;
import app.binding.ActivityDriverImagesBinding;
import app.binding.PhotoItemBinding;
import app.driver.photo.DriverImageViewModel;
import app.driver.photo.GetDriverImagesCoroutineKt;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The driver's photos (five are uploaded together): the stored ones are loaded from the server;
 * "add" picks or takes a new photo (ClickDispatcher kind 9, at most five), "upload" sends them
 * (ClickHandler kind 4). A photo not uploaded yet can be removed from the grid.
 */
public final class DriverImagesActivity extends AttachmentPickerFragment<ActivityDriverImagesBinding> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Holds the server photos and the locally added ones in a single list.
     */
    public BaseRecyclerAdapter<DriverImagesItem, PhotoItemBinding> imageAdapter;
    public final ViewModelLazy<DriverImageViewModel> viewModel;

    public DriverImagesActivity() {
        super(ActivityDriverImagesBinding::inflate);
        // Created on the first getViewModel call and scoped to this activity's view model store.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(DriverImageViewModel.class),
                this::getViewModelStore,
                this::getDefaultViewModelProviderFactory,
                this::getDefaultViewModelCreationExtras);
    }

    public final DriverImageViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        setActionBarTitle(getString(R.string.driver_photos));
        imageAdapter = new PhotoAdapter((position, item) -> {
            // Only photos taken or picked here (not uploaded yet) can be removed.
            if (item.isAllowDelete()) {
                // Removal uses the item itself; the position argument is not consulted.
                imageAdapter.items.remove(item);
                imageAdapter.notifyDataSetChanged();
            }
            return null;
        });
        getBinding().rvImages.setAdapter(imageAdapter);
        getBinding().btnAddImage.setOnClickListener(new ClickDispatcher(this, 9));
        getBinding().btnUpload.setOnClickListener(new ClickHandler(this, 4));

        // Both observers hide progress first, so any Success or Failure ends the progress
        // indicator that is showing.
        getViewModel().uploadResult.observe(this, result -> {
            hideProgress();
            if (result instanceof Result.Success) {
                showToast(getString(R.string.upload_photos));
                // Fetching again after an upload replaces the grid, including the locally added
                // entries, with what the server returns.
                loadImages();
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure<?>) result, this);
            }
        });
        getViewModel().driverImages.observe(this, result -> {
            hideProgress();
            if (result instanceof Result.Success) {
                // The cast is unchecked: the view model has to post an ArrayList<DriverImagesItem>
                // on success.
                ArrayList<DriverImagesItem> images = ((Result.Success<ArrayList<DriverImagesItem>>) result).data;
                imageAdapter.setItems(images);
                imageAdapter.notifyDataSetChanged();
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure<?>) result, this);
            }
        });
        loadImages();
    }

    private void loadImages() {
        showProgress();
        DriverImageViewModel model = getViewModel();
        // launch runs getDriverImages in the view model's scope, so the fetch is cancelled when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetDriverImagesCoroutineKt.getDriverImages(model, continuation));
    }

    @Override
    public void onFileSelected(File file, boolean fromCamera) {
        // A new photo goes at the end of the grid, marked as removable until it is uploaded.
        imageAdapter.items.add(new DriverImagesItem(0, imageAdapter.items.size(), file.getAbsolutePath(), true, file));
        imageAdapter.notifyDataSetChanged();
    }
}
