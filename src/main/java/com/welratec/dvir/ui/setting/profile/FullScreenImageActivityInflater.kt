/*
 * Builds ActivityFullScreenImageBinding by hand for BindingActivity, which receives the shared
 * INSTANCE from FullScreenImageActivity. The builder inflates activity_full_screen_image and
 * obtains each required view for its ID through z_2.C on the root, casting it to its widget type.
 * The root and the eight views then go to the binding constructor. A null result for any ID stops
 * inflation with a NullPointerException naming that resource, and a view of the wrong type fails
 * the cast.
 */
package com.welratec.dvir.ui.setting.profile

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.activity.z_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ActivityFullScreenImageBinding
import com.dvir.vipdriver.R
import com.welratec.report.detail.widget.CustomTextView

class FullScreenImageActivityInflater : Function1<LayoutInflater, ActivityFullScreenImageBinding> {
	companion object {
		val INSTANCE: FullScreenImageActivityInflater = FullScreenImageActivityInflater()
	}

	override fun invoke(inflater: LayoutInflater): ActivityFullScreenImageBinding {
		// With no parent and attachToRoot false, the inflated tree is returned detached and the
		// activity decides where it is attached.
		val bindingRoot = inflater.inflate(R.layout.activity_full_screen_image, null, false)

		// A null result for an ID jumps to the run block, which resolves the ID's resource name so
		// the exception says which view is missing; each view below repeats this pattern.
		val ivBack = z_2.C(bindingRoot, R.id.ivBack) as AppCompatImageView? ?: run {
			val mIdRes = R.id.ivBack
			val idResourceName = bindingRoot.resources.getResourceName(mIdRes)
			throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
		}

		val ivDelete = z_2.C(bindingRoot, R.id.ivDelete) as AppCompatImageView? ?: run {
			val mIdRes = R.id.ivDelete
			val idResourceName = bindingRoot.resources.getResourceName(mIdRes)
			throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
		}

		val ivDownload = z_2.C(bindingRoot, R.id.ivDownload) as AppCompatImageView? ?: run {
			val mIdRes = R.id.ivDownload
			val idResourceName = bindingRoot.resources.getResourceName(mIdRes)
			throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
		}

		val ivFullScreen = z_2.C(bindingRoot, R.id.ivFullScreen) as AppCompatImageView? ?: run {
			val mIdRes = R.id.ivFullScreen
			val idResourceName = bindingRoot.resources.getResourceName(mIdRes)
			throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
		}

		val ivPDFDocument = z_2.C(bindingRoot, R.id.ivPDFDocument) as AppCompatImageView? ?: run {
			val mIdRes = R.id.ivPDFDocument
			val idResourceName = bindingRoot.resources.getResourceName(mIdRes)
			throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
		}

		// The layout's top-level element must be a ConstraintLayout, or this cast throws
		// ClassCastException.
		val root = bindingRoot as ConstraintLayout

		val pbFullScreen = z_2.C(bindingRoot, R.id.pbFullScreen) as ProgressBar? ?: run {
			val mIdRes = R.id.pbFullScreen
			val idResourceName = bindingRoot.resources.getResourceName(mIdRes)
			throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
		}

		val tvDocumentName = z_2.C(bindingRoot, R.id.tvDocumentName) as AppCompatTextView? ?: run {
			val mIdRes = R.id.tvDocumentName
			val idResourceName = bindingRoot.resources.getResourceName(mIdRes)
			throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
		}

		val tvExpireDate = z_2.C(bindingRoot, R.id.tvExpireDate) as CustomTextView? ?: run {
			val mIdRes = R.id.tvExpireDate
			val idResourceName = bindingRoot.resources.getResourceName(mIdRes)
			throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
		}

		// Arguments are positional, so this order must match the binding constructor's parameter
		// order.
		return ActivityFullScreenImageBinding(
			root,
			ivBack,
			ivDelete,
			ivDownload,
			ivFullScreen,
			ivPDFDocument,
			pbFullScreen,
			tvDocumentName,
			tvExpireDate
		)
	}
}
