/*
 * Lists gallery image urls in a grid and opens the detail screen when one is tapped. initViews
 * creates the adapter, sets a 3-column grid and fills the adapter from the "urls" argument. It
 * also installs a click listener that builds a GalleryDirection from the tapped url.
 * onConfigurationChanged switches to 4 columns in landscape and 3 otherwise, then refreshes the
 * adapter, so it relies on initViews having run first.
 */
package com.welratec.dvir.ui.gallery;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GalleryAdapter;
import app.base.BaseRecyclerAdapter;
import app.binding.SimpleRecyclerBinding;

import com.welratec.dvir.base.BaseFragment;

import gallery.GalleryArgs;
import gallery.GalleryDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryFragment extends BaseFragment<SimpleRecyclerBinding>
{
	/**
	 * Set in initViews; every use checks it for null and throws the uninitialized-property
	 * exception named mGalleryAdapter.
	 */
	public GalleryAdapter galleryAdapter;

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		Intrinsics.checkNotNullParameter(configuration, "newConfig");
		super.onConfigurationChanged(configuration);
		// 2 is Configuration.ORIENTATION_LANDSCAPE; any other value, portrait or undefined, gets 3
		// columns.
		if (configuration.orientation == 2) {
			((SimpleRecyclerBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 4));
		} else {
			((SimpleRecyclerBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
		}
		GalleryAdapter galleryAdapter = this.galleryAdapter;
		if (galleryAdapter != null) {
			// A new layout manager is set on each change, so all items are rebound for the new
			// column count.
			galleryAdapter.notifyDataSetChanged();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mGalleryAdapter");
			throw null;
		}
	}

	@Override
	public final void initViews() {

		this.galleryAdapter = new GalleryAdapter();
		((SimpleRecyclerBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
		RecyclerView recyclerView = ((SimpleRecyclerBinding) this.binding).recyclerView;
		GalleryAdapter galleryAdapter = this.galleryAdapter;
		if (galleryAdapter != null) {
			recyclerView.setAdapter(galleryAdapter);
			Bundle arguments = getArguments();
			// Without arguments the grid stays empty, but the click listener is still set below.
			if (arguments != null) {
				String[] stringArray;
				arguments.setClassLoader(GalleryArgs.class.getClassLoader());
				if (!arguments.containsKey("urls")) {
					throw new IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue");
				} else {
					stringArray = arguments.getStringArray("urls");
					if (stringArray != null) {
						ArrayList files = new ArrayList();
						// Copies the array into a new list in the same order; an empty array gives
						// an empty grid.
						ArraysKt.toCollection(stringArray, files);
						GalleryAdapter galleryAdapter2 = this.galleryAdapter;
						if (galleryAdapter2 != null) {
							galleryAdapter2.setItems(files);
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("mGalleryAdapter");
							throw null;
						}
					} else {
						throw new IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.");
					}
				}
			}
			BaseRecyclerAdapter baseAdapter = this.galleryAdapter;
			if (baseAdapter != null) {

				final class ImageClickListener extends Lambda<Unit> implements Function2<Integer, String, Unit>
				{

					public ImageClickListener()
					{
						super(2);
					}

					/**
					 * position is ignored; only the tapped url builds the GalleryDirection passed
					 * to this fragment's NavController.
					 */
					public final Unit invoke(Integer position, String imageUrl)
					{
						GalleryDirection direction = new GalleryDirection(imageUrl);
						NavHostFragment.Companion.findNavController(GalleryFragment.this).navigate(direction);
						return Unit.INSTANCE;
					}


				}

				// Set directly on the BaseRecyclerAdapter field, after the items, replacing any
				// earlier listener.
				baseAdapter.itemClickListener = new ImageClickListener();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mGalleryAdapter");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mGalleryAdapter");
			throw null;
		}
	}


	public GalleryFragment()
	{
		super(GalleryBindingInflater.INSTANCE);
	}
}
