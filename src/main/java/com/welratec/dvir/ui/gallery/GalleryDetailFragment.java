/*
 * Shows one gallery image from the url argument and offers a download menu action for it.
 * initViews reads and stores the url, then shows the progress bar. It builds an image request with
 * a placeholder and a listener whose two callbacks both hide the progress bar, then loads into the
 * image view. onProgressUpdate downloads the stored imageUrl when the download item is chosen.
 */
package com.welratec.dvir.ui.gallery;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.base.BaseActivity;
import app.binding.ScrollLoadingBinding;

import com.bumptech.glide.b_2;
import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;

import gallery.GalleryDetailArgs;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import j4.v_2;

import kotlin.jvm.internal.Intrinsics;

import s4.d_2;
import s4.e_2;
import android.view.View;

public final class GalleryDetailFragment extends BaseFragment<ScrollLoadingBinding>
{
	/**
	 * Null until initViews accepts a url; the download action is skipped while it is null.
	 */
	public String imageUrl;

	@Override
	public final void initViews()
	{
		// With no arguments bundle nothing loads and imageUrl stays null. A bundle lacking "url",
		// or holding null for it, throws IllegalArgumentException.
		Bundle arguments = getArguments();
		if (arguments != null)
		{
			String url;

			// Lets values in the bundle unparcel with the args class's loader.
			arguments.setClassLoader(GalleryDetailArgs.class.getClassLoader());
			if (!arguments.containsKey("url"))
			{
				throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
			}
			else
			{
				url = arguments.getString("url");
				if (url != null)
				{
					this.imageUrl = url;
					s4.a_2 requestOptions = new e_2().w(new CenterCrop(), new v_2());
					Intrinsics.checkNotNullExpressionValue(requestOptions, "requestOptions.transform\u2026op(), RoundedCorners(20))");
					e_2 options = (e_2)requestOptions;
					((ScrollLoadingBinding)binding).progressBar.setVisibility(View.VISIBLE);
					BaseActivity activity = getBaseContext();
					com.bumptech.glide.g_2 builder = ((com.bumptech.glide.g_2)b_2.c(activity).g(activity)
							.n(imageUrl).e(R.drawable.ic_place_holder)).a(options);
					builder.C(new d_2<Drawable>()
					{
						public final void a(Object obj) {
							Drawable drawable = (Drawable)obj;
							((ScrollLoadingBinding)binding).progressBar.setVisibility(View.GONE);
						}
						public final void b() {

							((ScrollLoadingBinding)binding).progressBar.setVisibility(View.GONE);
						}
					});
					com.bumptech.glide.g_2 requestWithSignature = ((com.bumptech.glide.g_2)builder
							.r(new v4.d_2(System.currentTimeMillis())));
					requestWithSignature.B(((ScrollLoadingBinding)binding).imageView);
					return;
				}
			}
			throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
		}
	}

	public GalleryDetailFragment()
	{
		super(DetailBindingInflater.INSTANCE);
	}

	@Override
	public final int getMenuResId(){
		return R.menu.menu_download;
	}

	@Override
	public final void onProgressUpdate(int i) {
		// Only the download menu item acts; any other id does nothing.
		if (i != R.id.menu_download) {
		} else {
			String str = imageUrl;
			if (str != null) {
				getBaseContext().downloadDocument(str);
			}
		}
	}
}
