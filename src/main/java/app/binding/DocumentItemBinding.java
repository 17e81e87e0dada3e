/*
 * Wraps lay_document_item for a document row: delete, document, download and PDF images, a
 * progress bar, and name and expiry-date text. inflate builds the view, optionally adds it to the
 * parent, then bind checks nine child IDs in a fixed order and throws NullPointerException naming
 * the first one absent. The two CardViews cvProfile and lyDocument must exist but are not kept as
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

public final class DocumentItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivDocument;

  public final AppCompatImageView ivDownload;

  public final AppCompatImageView ivPDFDocument;

  public final ProgressBar progressbar;

  public final AppCompatTextView tvDocumentExpDate;

  public final AppCompatTextView tvDocumentName;

  public DocumentItemBinding(ConstraintLayout rootView, AppCompatImageView ivDelete,
      AppCompatImageView ivDocument, AppCompatImageView ivDownload,
      AppCompatImageView ivPDFDocument, ProgressBar progressbar,
      AppCompatTextView tvDocumentExpDate, AppCompatTextView tvDocumentName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDocument = ivDocument;
    this.ivDownload = ivDownload;
    this.ivPDFDocument = ivPDFDocument;
    this.progressbar = progressbar;
    this.tvDocumentExpDate = tvDocumentExpDate;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DocumentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; when attachToParent is
    // true the view is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_document_item, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  private static DocumentItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Order decides which ID is reported: if both cvProfile and ivDelete are absent, the message
    // names cvProfile, the first checked.
    missingId: {
      // cvProfile, like lyDocument below, is only checked for presence; the constructor takes
      // neither.
      id = R.id.cvProfile;
      CardView cvProfile = (CardView) z_2.C(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) z_2.C(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      AppCompatImageView ivDocument = (AppCompatImageView) z_2.C(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = (AppCompatImageView) z_2.C(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPDFDocument;
      AppCompatImageView ivPDFDocument = (AppCompatImageView) z_2.C(rootView, id);
      if (ivPDFDocument == null) {
        break missingId;
      }

      id = R.id.lyDocument;
      CardView lyDocument = (CardView) z_2.C(rootView, id);
      if (lyDocument == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) z_2.C(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvDocumentExpDate;
      AppCompatTextView tvDocumentExpDate = (AppCompatTextView) z_2.C(rootView, id);
      if (tvDocumentExpDate == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      AppCompatTextView tvDocumentName = (AppCompatTextView) z_2.C(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DocumentItemBinding((ConstraintLayout) rootView, ivDelete, ivDocument, ivDownload,
          ivPDFDocument, progressbar, tvDocumentExpDate, tvDocumentName);
    }
    // The int ID becomes a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
