/*
 * Inflates the feedback form layout into a ButtonContainerBinding and fails fast when a required
 * child view is absent. INSTANCE is what FeedBackFormActivity hands to its base class. The super
 * call records arity 1 and the inflate signature for the function reference.
 */
package com.welratec.dvir.ui.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonContainerBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import fh.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FormBindingInflater extends i_2 implements Function1
{
	public static final FormBindingInflater INSTANCE;

	public FormBindingInflater()
	{
		super(1, ButtonContainerBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityFeedbackFormBinding;");
	}

	/**
	 * Lookups run in order: app bar, next button, main panel. missingId is advanced before each
	 * lookup, so if, say, the btnNext lookup returns null, the exception names R.id.btnNext. The
	 * app bar is only checked, never kept in the binding.
	 */
	public final Object invoke(Object o)
	{
		LayoutInflater layoutInflater = (LayoutInflater) o;
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// No parent is given, so the root comes back detached; it is cast to ConstraintLayout
		// below.
		View view = layoutInflater.inflate(R.layout.activity_feedback_form, null, false);
		// Id of the first required view that is not found
		int missingId = R.id.appBarLayout;
		if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
			missingId = R.id.btnNext;
			MaterialButton button = (MaterialButton) z_2.C(view, R.id.btnNext);
			if (button != null) {
				missingId = R.id.panelMain;
				LinearLayout panel = (LinearLayout) z_2.C(view, R.id.panelMain);
				if (panel != null) {
					return new ButtonContainerBinding((ConstraintLayout) view, button, panel);
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	static
	{
		INSTANCE = new FormBindingInflater();
	}
}
