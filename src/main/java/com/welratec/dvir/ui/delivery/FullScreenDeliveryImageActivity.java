package com.welratec.dvir.ui.delivery;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;

import app.base.BindingActivity;
import app.binding.ActivityFullScreenDeliveryImageBinding;
import app.common.DialogUtils;
import app.launch.FragmentCallback;

/**
 * Shows one delivery image (extra "imagePath": a URL or file path) full screen. Back closes the
 * screen (ActionClickListener kind 3); download saves the image (app.ui.ClickDispatcher kind 3),
 * asking for the storage permission first below Android 10 (result: FragmentCallback kind 6, which
 * offers the app settings through BaseActivity.showConfirmDialog when it is refused).
 */
public final class FullScreenDeliveryImageActivity extends BindingActivity<ActivityFullScreenDeliveryImageBinding> {
    public static final int DEFAULT_VALUE = 0;

    public String imagePath = "";

    public final ActivityResultLauncher<String> permissionLauncher;

    public FullScreenDeliveryImageActivity() {
        super(ActivityFullScreenDeliveryImageBinding::inflate);
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new FragmentCallback(this, 6));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("imagePath");
        imagePath = path == null ? "" : path;
        ActivityFullScreenDeliveryImageBinding binding = getBinding();
        binding.ivBack.setOnClickListener(new app.ui.ActionClickListener(this, 3));
        binding.ivDownload.setOnClickListener(new app.ui.ClickDispatcher(this, 3));
        binding.pbFullScreen.setVisibility(View.GONE);
        Glide.with(this).load(imagePath).into(binding.ivFullScreen);
    }

    /** The "enable" action of the storage permission dialog: asks for the permission. */
    public static final class PermissionCallback implements DialogUtils.ActionCallback {
        public final FullScreenDeliveryImageActivity activity;

        public PermissionCallback(FullScreenDeliveryImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void perform() {
            activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
