/*
 * Shows three notification switches (notifications, sound and vibrate) whose state lives in flags
 * on NotificationViewModel. Each tappable row flips a flag, and then bindSettings redraws every
 * switch from those flags. The view model is obtained lazily through one owner delegate that the
 * store, extras and factory producers share.
 */
package com.welratec.dvir.ui.setting.notification;

import androidx.lifecycle.ViewModelLazy;

import com.welratec.dvir.base.BaseFragment;

import app.binding.FragmentNotificationBinding;

import fh.t_2;

import notification.NotificationViewModel;

import sg.d_2;

public final class NotificationFragment extends BaseFragment<FragmentNotificationBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final ViewModelLazy viewModel;

    public NotificationFragment() {
        super(FragmentInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        d_2 lazy = x.d_2.t(new OwnerProducer(fragmentProducer));
        this.viewModel = (ViewModelLazy) v0.d_2.k(this, t_2.a(NotificationViewModel.class), new FragmentStoreProducer(lazy), new FragmentExtrasProducer(lazy), new FragmentFactoryProducer(this, lazy));
    }


    public final NotificationViewModel getViewModel() {
        return (NotificationViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        bindSettings();

        binding.viewNotification.setOnClickListener(view -> {
            // Chained assignment: notificationEnabled is flipped and soundEnabled takes the new
            // value. For example, with notifications on and sound off, a tap makes both false and
            // the next tap makes both true; vibrate is left unchanged.
            getViewModel().soundEnabled =
                    getViewModel().notificationEnabled = !getViewModel().notificationEnabled;
            bindSettings();
        });

        binding.viewVibrate.setOnClickListener(view -> {
            getViewModel().vibrateEnabled = !getViewModel().vibrateEnabled;
            bindSettings();
        });

        binding.viewSound.setOnClickListener(view -> {
            getViewModel().soundEnabled = !getViewModel().soundEnabled;
            bindSettings();
        });
    }

    public final void bindSettings() {
        binding.switchSound.setChecked(getViewModel().soundEnabled);
        binding.switchVibrate.setChecked(getViewModel().vibrateEnabled);

        boolean enabled;
        if (getViewModel().notificationEnabled) {
            enabled = true;
            binding.switchNotification.setChecked(true);
            binding.switchVibrate.setEnabled(true);
        } else {
            // Turning notifications off only redraws the sound and vibrate switches as unchecked
            // and disabled; their view-model flags keep their values and show again once
            // notifications are back on.
            enabled = false;
            binding.switchNotification.setChecked(false);
            binding.switchVibrate.setChecked(false);
            binding.switchVibrate.setEnabled(false);
            binding.switchSound.setChecked(false);
        }

        binding.switchSound.setEnabled(enabled);
    }

}
