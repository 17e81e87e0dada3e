/*
 * Shows document attachments in a RecyclerView, one row per entry of the documents list. Each bind
 * builds a styled title from the name and the expiry state, formats the expiry date, and picks a
 * PDF icon or an image preview. It also wires three clicks: the delete icon reaches
 * itemClickListener, the download icon reaches downloadListener through AttachmentClickListener,
 * and the row root goes to AttachmentClickListener2. The activity supplies strings and colors for
 * every bind.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;
import compat.AppDependencies;
import app.eventloop.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.image.ImageLoader;
import files.FileUtils;
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import text.StringUtils;
import kotlin.Unit;

import com.dvir.vipdriver.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class DocumentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Receives the attachment path when a row's download icon is tapped, via
     * AttachmentClickListener in mode 0.
     */
    public final DownloadListener downloadListener;
    /**
     * Optional callback for the delete icon, given the document and its current adapter position;
     * while it is null, taps on the icon do nothing.
     */
    public Function2<? super DocumentAttachmentItem, ? super Integer, Unit> itemClickListener;


    /**
     * Backing list read by getItemCount and onBindViewHolder; it is public and mutable, so the
     * adapter must be notified after outside changes.
     */
    public ArrayList<DocumentAttachmentItem> documents;

    public DocumentAdapter2(Activity context, DownloadListener downloadDocumentListener) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadDocumentListener, "downloadDocumentListener");

        this.activity = context;
        downloadListener = downloadDocumentListener;
        documents = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return documents.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DocumentViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");

        DocumentItemBinding binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        viewHolder = new DocumentViewHolder(binding);

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String isoFormat;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;


        // The item is looked up by the holder's binding-adapter position, not by the position
        // argument; both index into documents.
        DocumentAttachmentItem item = documents.get(viewHolder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "alDocument[bindingAdapterPosition]");
        DocumentAttachmentItem document = item;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        int start = builder.length();
        builder.append((CharSequence) document.getName());
        builder.setSpan(boldSpan, start, builder.length(), 17);


        // An expiry date of "--" means none is set, and such rows get neither the separator nor
        // any day text.
        boolean noExpiryDate = document.getExpiryDate().equals("--");

        // The separator appears for any daysLeft up to 30, negatives included, which matches the
        // text added below: 0 to 30 gives a day count, and below 0 gives the expired string.
        if (!noExpiryDate && document.getDaysLeft() <= 30) {
            isoFormat = " - ";
        } else {
            isoFormat = "";
        }

        SpannableStringBuilder expiryText = builder.append(isoFormat);
        Intrinsics.checkNotNullExpressionValue(expiryText, "SpannableStringBuilder()\u2026eft <= 30) \" - \" else \"\")");

        // The color depends on daysLeft alone: below 10, expired rows included, uses colorDays,
        // and everything else uses colorPurple.
        int colorResId = document.getDaysLeft() < 10 ? (int)R.color.colorDays : (int)R.color.colorPurple;

        Object dependencies = AppDependencies.INSTANCE;
        int color = AppDependencies.ColorResolver.resolveColor(this.activity, colorResId);
        DocumentAdapter2 adapter = this;

        ForegroundColorSpan daysSpan = new ForegroundColorSpan(color);
        int spanStart = expiryText.length();
        if (document.getExpiryDate().equals("--")) {
            expiryText.append("");
        } else {
            boolean withinThirtyDays;
            // Worked cases: daysLeft 5 gives the name, " - ", then "5 " and the days_left string;
            // -2 gives the name, " - " and the expired string; 45 gives only the name, leaving the
            // color span empty.
            if (document.getDaysLeft() >= 0 && 31 > document.getDaysLeft()) {
                withinThirtyDays = true;
            } else {
                withinThirtyDays = false;
            }

            if (withinThirtyDays) {
                String daysLeftText = document.getDaysLeft() + " " + this.activity.getString(R.string.days_left);
                expiryText.append((CharSequence) daysLeftText);
            } else if (document.getDaysLeft() < 0) {
                expiryText.append((CharSequence) this.activity.getString(R.string.expired));
            }
        }

        expiryText.setSpan(daysSpan, spanStart, expiryText.length(), 17);
        viewHolder.binding.tvDocumentName.setText((CharSequence) expiryText);


        TextView expDateText = viewHolder.binding.tvDocumentExpDate;
        StringBuilder expBuilder = new StringBuilder();
        if (document.getExpiryDate().equals("--")) {
            // Without a date, the label reads the exp string, a space and "--".
            expBuilder.append(this.activity.getString(R.string.exp)).append(' ').append(document.getExpiryDate());
        } else {
            expBuilder.append(this.activity.getString(R.string.exp)).append(' ');
            String date = document.getExpiryDate();
            Intrinsics.checkNotNullParameter(date, "date");
            Calendar calendar = Calendar.getInstance();
            // A stored dd-MM-yyyy date is re-rendered as dd MMM yyyy with English month names. If
            // parsing fails, the exception is printed and isoFormat stays empty, so only the exp
            // prefix is shown.
            DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            isoFormat = "";

            try {
                calendar.setTime(inputFormat.parse(date));
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                String formatted = outputFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(dateFor\u2026e.ENGLISH).format(c.time)");
                isoFormat = formatted;
            } catch (Exception e) {
                e.printStackTrace();
            }

            expBuilder.append(isoFormat);
        }

        expDateText.setText((CharSequence) expBuilder.toString());
        // The download icon shows only for documents whose selected flag is set.
        if (document.selected) {
            viewHolder.binding.ivDownload.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ivDownload.setVisibility(View.GONE);
        }

        String attachmentPath = document.getPath();

        // The preview depends only on the path's extension, and binding writes fileType back onto
        // the document, so each bind changes the list item.
        String extension = FileUtils.getExtension(new File(document.getPath()));
        // documentType 1 marks a PDF attachment, 0 an image
        if (StringUtils.endsWith(extension, "PDF", true)) {
            document.fileType = 1;
            viewHolder.binding.ivDocument.setVisibility(View.INVISIBLE);
            viewHolder.binding.ivPDFDocument.setVisibility(View.VISIBLE);
        } else {
            document.fileType = 0;
            viewHolder.binding.ivDocument.setVisibility(View.VISIBLE);
            viewHolder.binding.ivPDFDocument.setVisibility(View.GONE);
            // Image rows show the progress bar before loading starts; the BitmapLoadCallback is
            // handed this holder for the load result.
            viewHolder.binding.progressbar.setVisibility(View.VISIBLE);
            AppCompatImageView documentImage = viewHolder.binding.ivDocument;
            Intrinsics.checkNotNullExpressionValue(documentImage, "binding.ivDocument");
            ImageLoader.load(documentImage, attachmentPath, new BitmapLoadCallback(viewHolder));
        }

        // Listeners are recreated on every bind so each one captures the document and holder
        // currently shown; mode 0 selects the adapter branch of both shared listener classes.
        viewHolder.binding.ivDelete.setOnClickListener((View.OnClickListener) (new DocumentMapClickListener(adapter, document, viewHolder, 0)));

        viewHolder.binding.rootView.setOnClickListener((View.OnClickListener) (new AttachmentClickListener2(adapter, document, viewHolder)));
        viewHolder.binding.ivDownload.setOnClickListener((View.OnClickListener) (new AttachmentClickListener(adapter, attachmentPath, 0)));
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final DocumentItemBinding binding;

        /**
         * The holder is rooted at binding.rootView, the same view that receives the row click
         * listener.
         */
        public DocumentViewHolder(DocumentItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public interface DownloadListener {
        void onDownloadRequested(String attachmentPath);
    }



}
