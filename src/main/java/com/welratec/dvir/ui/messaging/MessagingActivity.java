/*
 * Runs the messaging screen. The MessagingViewModel is resolved lazily from this activity's own
 * store, factory and extras producers. init passes a ConversationListCoroutine and then an
 * AllMessageReadCoroutine with the view model's scope, and routes the view model's three LiveData
 * streams to handler objects. It also attaches a date header decoration and a ConversationAdapter
 * to the message list. The search menu feeds query text into the adapter's filter, so it relies on
 * init having run in onCreate first.
 */
package com.welratec.dvir.ui.messaging;

import app.adapter.ConversationAdapter;
import app.base.BindingActivity;
import app.binding.ActivityMessagingBinding;
import app.binding.SwitchableContainerBinding;
import app.listeners.ClickDispatcher;

import checkincheckout.DateHeaderDecoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.dvir.vipdriver.R;
import com.welratec.dvir.widget.MySearchView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import messaging.viewmodel.AllMessageReadCoroutine;
import messaging.viewmodel.ConversationListCoroutine;
import messaging.viewmodel.MessagingActivityHandler;
import messaging.viewmodel.MessagingDataHandler;
import messaging.viewmodel.MessagingHeaderHandler;
import messaging.viewmodel.MessagingSendHandler;
import messaging.viewmodel.MessagingViewModel;

public final class MessagingActivity extends BindingActivity<ActivityMessagingBinding> {
    public static final int NO_FLAGS = 0;

    public ConversationAdapter adapter;
    /**
     * Nothing is created here: the store, factory and extras producers run on the first getValue
     * call, and every later call returns the same cached instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MessagingViewModel.class),
            new StoreProvider(this), new FactoryProvider(this), new ExtrasProvider(this));

    public MessagingActivity() {
        super(MessagingBindingInflater.INSTANCE);
    }

    public final MessagingViewModel getViewModel() {
        return (MessagingViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        setTitle(getString(R.string.message_title));
        init();

        getBinding().ivSend.setOnClickListener(new ClickDispatcher(this, 5));
    }

    public final void init() {
        MessagingViewModel conversationViewModel = getViewModel();
        // Throws at once if the lazy lookup yielded null, rather than handing a null view model to
        // the scope lookup.
        Objects.requireNonNull(conversationViewModel);
        ci.f_2.q(ViewModelKt.getViewModelScope(conversationViewModel), null,
                new ConversationListCoroutine(conversationViewModel, null), 3);
        // showProgress follows each of the two submissions, so the indicator is requested once per
        // task.
        showProgress();

        MessagingViewModel readViewModel = getViewModel();
        Objects.requireNonNull(readViewModel);
        ci.f_2.q(ViewModelKt.getViewModelScope(readViewModel), null,
                new AllMessageReadCoroutine(readViewModel, null), 3);
        showProgress();

        // The observers use this activity as lifecycle owner. LiveData therefore delivers nothing
        // until the activity is started, and it removes them on destroy. By then the adapter
        // assigned at the end of init already exists.
        LiveData it = getViewModel().activityEvents;
        MessagingActivityHandler messagingEvent = new MessagingActivityHandler(this);
        // ObserverWrapper adapts each handler function to the Observer interface LiveData
        // requires.
        it.observe(this, new ObserverWrapper(messagingEvent));

        LiveData it1 = getViewModel().sendEvents;
        MessagingSendHandler messagingSendEvent = new MessagingSendHandler(this);
        it1.observe(this, new ObserverWrapper(messagingSendEvent));

        LiveData it2 = getViewModel().dataEvents;
        MessagingDataHandler messagingDataEvent = new MessagingDataHandler(this);
        it2.observe(this, new ObserverWrapper(messagingDataEvent));

        // The header is inflated against the binding root only for its layout parameters.
        // attachToRoot is false, so it is not added to the activity's layout and is only handed to
        // the decoration below.
        View headerView = LayoutInflater
                .from(this)
                .inflate(R.layout.item_messaging_conversation_list_header, getBinding().root, false);
        int i = R.id.tvHeaderDate;
        AppCompatTextView tvDate = (AppCompatTextView) z_2
                .C(headerView, i);
        // The header date view is mandatory; a layout without tvHeaderDate fails here with its
        // resource name instead of later with a bare null.
        if (tvDate == null) {
            String resourceName = headerView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the header layout's top-level view is a ConstraintLayout; any other
        // root throws ClassCastException.
        ConstraintLayout layoutRoot = (ConstraintLayout) headerView;
        SwitchableContainerBinding headerBinding = new SwitchableContainerBinding(layoutRoot, tvDate, NO_FLAGS);

        MessagingHeaderHandler messagingHeaderEvent = new MessagingHeaderHandler(this);
        DateHeaderDecoration dateHeaderDecoration = new DateHeaderDecoration(headerBinding, messagingHeaderEvent);
        getBinding().rvMessaging.addItemDecoration(dateHeaderDecoration);

        // The search listener in onCreateOptionsMenu dereferences this field, so it must be
        // assigned before the menu is built.
        adapter = new ConversationAdapter(this);
        getBinding().rvMessaging.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Each step tolerates null. A null menu, a missing menu_search item or an action view that
        // is not a MySearchView leaves search without a listener instead of throwing.
        MenuItem searchItem = null;
        View actionView = null;
        if (menu != null) {
            searchItem = menu.findItem(R.id.menu_search);
        }
        if (searchItem != null) {
            actionView = searchItem.getActionView();
        }
        MySearchView searchView = null;
        if (actionView instanceof MySearchView) {
            searchView = (MySearchView) actionView;
        }

        if (searchView != null) {
            // Both submit and every text change run the adapter's filter, so results update while
            // typing; returning true marks each event as handled.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    Intrinsics.checkNotNullParameter(query, "query");
                    adapter.getFilter().filter(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    Intrinsics.checkNotNullParameter(newText, "newText");
                    adapter.getFilter().filter(newText);
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }


}
