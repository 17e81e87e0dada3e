/*
 * Wraps the profile tab: inflate builds fragment_profile without attaching it, optionally adds it
 * to parent, and passes the root to bind. bind looks up sixteen views by id one after another,
 * throws a NullPointerException naming the first one that is absent, and only then builds the
 * binding, casting the root to LinearLayout. getRoot is declared to return LinearLayout, so
 * callers get the typed root without a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.dvir.vipdriver.R;

/** The profile tab (fragment_profile): photo with its edit link, the driver's name, contact number and email, the current application, the document/photo/leave/setting/privacy cards and the logout button. */
public final class FragmentProfileBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * panelImage is held as a FrameLayout, while ivPhoto, tvEdit and ivSetting are bound as their
     * own fields, so each can take its own click listener or content.
     */
    public final FrameLayout panelImage;

    /**
     * ivPhoto is a ShapeableImageView, so its outline shape comes from the shape appearance set on
     * it rather than from the image.
     */
    public final ShapeableImageView ivPhoto;

    public final TextView tvEdit;

    /** The settings icon on the photo panel: opens the settings sheet (map, password, language, notifications). */
    public final ImageView ivSetting;

    /**
     * tvDriverName, tvContactNumber and tvEmail are plain TextViews; bind checks that they are
     * present but sets no text.
     */
    public final TextView tvDriverName;

    public final TextView tvContactNumber;

    public final TextView tvEmail;

    /**
     * layApplication and tvApplicationName are separate fields: the layout can be shown or hidden
     * as a row while the text view only carries the name.
     */
    public final LinearLayout layApplication;

    public final TextView tvApplicationName;

    /**
     * The six cards from cvDocument to cvPrivacyPolicy are held as CardView, so any click handling
     * or styling is applied to the card itself.
     */
    public final CardView cvDocument;

    public final CardView cvPhotos;

    public final CardView cvLeave;

    /** Opens the driver's photos (DriverImagesActivity). */
    public final CardView cvDriverPhotos;

    public final CardView cvSetting;

    public final CardView cvPrivacyPolicy;

    public final Button btnLogout;

    /**
     * The constructor assigns its seventeen arguments in declaration order and checks none; bind
     * is the path that guarantees every one of them is non-null.
     */
    public FragmentProfileBinding(LinearLayout rootView, FrameLayout panelImage, ShapeableImageView ivPhoto, TextView tvEdit, ImageView ivSetting, TextView tvDriverName, TextView tvContactNumber, TextView tvEmail, LinearLayout layApplication, TextView tvApplicationName, CardView cvDocument, CardView cvPhotos, CardView cvLeave, CardView cvDriverPhotos, CardView cvSetting, CardView cvPrivacyPolicy, Button btnLogout) {
        this.rootView = rootView;
        this.panelImage = panelImage;
        this.ivPhoto = ivPhoto;
        this.tvEdit = tvEdit;
        this.ivSetting = ivSetting;
        this.tvDriverName = tvDriverName;
        this.tvContactNumber = tvContactNumber;
        this.tvEmail = tvEmail;
        this.layApplication = layApplication;
        this.tvApplicationName = tvApplicationName;
        this.cvDocument = cvDocument;
        this.cvPhotos = cvPhotos;
        this.cvLeave = cvLeave;
        this.cvDriverPhotos = cvDriverPhotos;
        this.cvSetting = cvSetting;
        this.cvPrivacyPolicy = cvPrivacyPolicy;
        this.btnLogout = btnLogout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent until something adds it.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; if attachToParent is true the root is added with
     * addView, which needs a non-null parent.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in field order and the first missing id wins: if both tvEmail and cvLeave are
     * absent, the message names tvEmail, and no later lookup is attempted.
     */
    public static FragmentProfileBinding bind(View rootView) {
        FrameLayout panelImage = rootView.findViewById(R.id.panelImage);
        if (panelImage == null) {
            // The message joins a fixed prefix with the id's full resource name from
            // getResourceName, which makes a mismatch between layout and binding easy to spot in
            // the stack trace.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.panelImage)));
        }
        ShapeableImageView ivPhoto = rootView.findViewById(R.id.ivPhoto);
        if (ivPhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivPhoto)));
        }
        TextView tvEdit = rootView.findViewById(R.id.tvEdit);
        if (tvEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEdit)));
        }
        ImageView ivSetting = rootView.findViewById(R.id.ivSetting);
        if (ivSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivSetting)));
        }
        TextView tvDriverName = rootView.findViewById(R.id.tvDriverName);
        if (tvDriverName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDriverName)));
        }
        TextView tvContactNumber = rootView.findViewById(R.id.tvContactNumber);
        if (tvContactNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvContactNumber)));
        }
        TextView tvEmail = rootView.findViewById(R.id.tvEmail);
        if (tvEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEmail)));
        }
        LinearLayout layApplication = rootView.findViewById(R.id.layApplication);
        if (layApplication == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layApplication)));
        }
        TextView tvApplicationName = rootView.findViewById(R.id.tvApplicationName);
        if (tvApplicationName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvApplicationName)));
        }
        CardView cvDocument = rootView.findViewById(R.id.cvDocument);
        if (cvDocument == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cvDocument)));
        }
        CardView cvPhotos = rootView.findViewById(R.id.cvPhotos);
        if (cvPhotos == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cvPhotos)));
        }
        CardView cvLeave = rootView.findViewById(R.id.cvLeave);
        if (cvLeave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cvLeave)));
        }
        CardView cvDriverPhotos = rootView.findViewById(R.id.cvDriverPhotos);
        if (cvDriverPhotos == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cvDriverPhotos)));
        }
        CardView cvSetting = rootView.findViewById(R.id.cvSetting);
        if (cvSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cvSetting)));
        }
        CardView cvPrivacyPolicy = rootView.findViewById(R.id.cvPrivacyPolicy);
        if (cvPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cvPrivacyPolicy)));
        }
        // btnLogout is the last check, so a layout missing only the logout button still fails,
        // after fifteen successful lookups.
        Button btnLogout = rootView.findViewById(R.id.btnLogout);
        if (btnLogout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnLogout)));
        }
        // Reached only after all sixteen lookups succeeded; the LinearLayout cast throws
        // ClassCastException if fragment_profile's root is another type.
        return new FragmentProfileBinding((LinearLayout) rootView, panelImage, ivPhoto, tvEdit, ivSetting, tvDriverName, tvContactNumber, tvEmail, layApplication, tvApplicationName, cvDocument, cvPhotos, cvLeave, cvDriverPhotos, cvSetting, cvPrivacyPolicy, btnLogout);
    }
}
