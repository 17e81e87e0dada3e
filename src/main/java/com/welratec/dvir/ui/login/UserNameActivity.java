/*
 * Login screen that collects a user name and reacts to the result LiveData of an
 * IntegerEventViewModel. onCreate hides the server label and change-server link, then fills and
 * wires them if the binding has them. It then observes results and enables the connect button only
 * while the field holds text. A Success opens UserVerificationActivity and finishes this screen; a
 * Failure shows an error dialog.
 */
package com.welratec.dvir.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import errors.ErrorDialogs;

import app.auth.IntegerEventViewModel;
import app.base.BindingActivity;
import app.base.Result;
import app.binding.UserNameBinding;
import app.belrovan.clicks.ClickDispatcher;
import app.eventloop.Intrinsics;
import app.util.AppUtils;

import dashboard2.DispatchClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

public final class UserNameActivity
        extends
        BindingActivity<UserNameBinding> {
    public static final int DEFAULT_INT = 0;
    public final ViewModelLazy viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // serverText and changeServerText can be null in the binding, so each use below is
        // guarded.
        AppCompatTextView tvServer = ((UserNameBinding) getBinding()).serverText;
        if (tvServer != null) {
            // Both labels are hidden here, yet the code below still sets their text and click
            // listener while they stay hidden.
            tvServer.setVisibility(View.GONE);
        }
        AppCompatTextView tvServerChange = ((UserNameBinding) getBinding()).changeServerText;
              if (tvServerChange!=null){
                 tvServerChange.setVisibility(View.GONE);
              }

        AppCompatTextView tvServerText = ((UserNameBinding) getBinding()).serverText;
         if (tvServerText != null) {
            // Shows the connected server, or the activation key when no server is stored
            String activationKey = Intrinsics.areEqual(getSettings().getString("connected_to", ""), "")?getSettings().getStringOrEmpty("activation_key"):getSettings().getStringOrEmpty("connected_to");
            tvServerText.setText(activationKey);
        }
        AppCompatTextView tvChangeServer = ((UserNameBinding) getBinding()).changeServerText;
        if (tvChangeServer != null) {
            // Taps on the change-server link go to a ClickDispatcher built with this activity and
            // 5.
            tvChangeServer.setOnClickListener(new ClickDispatcher(this, 5));
        }
        LiveData login = ((IntegerEventViewModel) this.viewModel.getValue()).result;
        final class UserNameStateHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p0) {
                final Result result = (Result) p0;
                // Progress is hidden on every emission, null included, before the result type is
                // checked.
                UserNameActivity.this.setProgressVisible(false);
                if (result instanceof Result.Success) {
                    // Finishing after the start keeps this screen off the back stack, so Back from
                    // verification does not return here.
                    AppUtils.startActivity(UserNameActivity.this, UserVerificationActivity.class);
                    UserNameActivity.this.finish();
                } else if (result instanceof Result.Failure) {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    ErrorDialogs.showError((Result.Failure) result, UserNameActivity.this);
                }
                return Unit.INSTANCE;
            }

            public UserNameStateHandler() {
                super(1);
            }
        }
        // With this activity as owner, only active states get emissions, and the latest value is
        // delivered again on returning to started.
        login.observe(this, new LiveDataObserver(new UserNameStateHandler()));
        final TextView textView = ((UserNameBinding) getBinding()).userNameField;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.edUserName");
        // Only afterTextChanged does any work. Typing one character enables the connect button,
        // and deleting it disables the button again.
        textView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable s) {
                ((UserNameBinding) UserNameActivity.this.getBinding()).connectButton.setEnabled(String.valueOf(((UserNameBinding) UserNameActivity.this.getBinding()).userNameField.getText()).length() > 0);
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((UserNameBinding) getBinding()).connectButton.setOnClickListener(new DispatchClickListener(this, 2));
    }

    public UserNameActivity() {
        // Inflation goes through the shared UserNameBindingInflater instance.
        super(UserNameBindingInflater.INSTANCE);
        final DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        // The view model is created on the first getValue in onCreate and is kept in this
        // activity's ViewModelStore.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(IntegerEventViewModel.class), new ViewModelStoreProvider(this), defaultFactoryProvider, new CreationExtrasProvider(this));
    }
}
