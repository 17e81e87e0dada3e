/*
 * Inflates the gallery detail layout into a ScrollLoadingBinding through a three-argument function
 * taking the inflater, an optional parent and an attach flag. GalleryDetailFragment hands INSTANCE
 * to its base class. Required children are checked in order, and the first one that is absent is
 * named in the thrown exception.
 */
package com.welratec.dvir.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.binding.ScrollLoadingBinding;

import com.dvir.vipdriver.R;

import fh.i_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailBindingInflater extends i_2 implements Function3
{
	public static final DetailBindingInflater INSTANCE;

	public DetailBindingInflater()
	{
		super(3, ScrollLoadingBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentGalleryDetailBinding;");
	}

	public final Object invoke(Object o, Object o1, Object o2)
	{
		LayoutInflater layoutInflater = (LayoutInflater) o;
		ViewGroup viewGroup = (ViewGroup) o1;
		boolean booleanValue = (Boolean) o2;
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// The parent supplies layout params, but the view is added only when the flag is true. A
		// true flag therefore needs a non-null parent, because addView is called on it.
		View view = layoutInflater.inflate(R.layout.fragment_gallery_detail, viewGroup, false);
		if (booleanValue) {
			viewGroup.addView(view);
		}
		// Id of the first required view that is not found
		int missingId = R.id.ivGalleryItem;
		AppCompatImageView imageView = (AppCompatImageView) z_2.C(view, R.id.ivGalleryItem);
		if (imageView != null) {
			missingId = R.id.progressBar;
			ProgressBar progressBar = (ProgressBar) z_2.C(view, R.id.progressBar);
			if (progressBar != null) {
				// The layout's root must be a NestedScrollView for this cast.
				return new ScrollLoadingBinding((NestedScrollView) view, imageView, progressBar);
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	static
	{
		INSTANCE = new DetailBindingInflater();
	}
}
