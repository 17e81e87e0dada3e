/*
 * Inflates the gallery grid layout into a SimpleRecyclerBinding through a three-argument function
 * of inflater, parent and attach flag; GalleryFragment passes INSTANCE to its base class.
 */
package com.welratec.dvir.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleRecyclerBinding;

import com.dvir.vipdriver.R;

import fh.i_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryBindingInflater extends i_2 implements Function3
{
	public static final GalleryBindingInflater INSTANCE;

	public GalleryBindingInflater()
	{
		super(3, SimpleRecyclerBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentGalleryBinding;");
	}

	public final Object invoke(Object o, Object o1, Object o2)
	{
		LayoutInflater layoutInflater = (LayoutInflater) o;
		ViewGroup viewGroup = (ViewGroup) o1;
		boolean booleanValue = (Boolean) o2;
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// Inflated against the parent for layout params but added only when the flag is true,
		// which then requires a non-null parent.
		View view = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
		if (booleanValue) {
			viewGroup.addView(view);
		}
		// rvGallery is the one required child; if its lookup returns null, the exception names its
		// resource.
		RecyclerView recyclerView = (RecyclerView) z_2.C(view, R.id.rvGallery);
		if (recyclerView == null) {
			String resourceName = view.getResources().getResourceName(R.id.rvGallery);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		// The layout's root must be a ConstraintLayout for this cast.
		return new SimpleRecyclerBinding((ConstraintLayout) view, recyclerView);
	}

	static
	{
		INSTANCE = new GalleryBindingInflater();
	}
}
