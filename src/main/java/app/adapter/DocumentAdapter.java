/*
 * Binds document attachment rows. Each row shows the bold document name with a coloured expiry
 * status after it, a formatted expiry line, and an image preview for non-PDF files. The base
 * adapter gets a function that inflates the row binding, and bindItem fills it for each item. It
 * also writes a file type code back onto the item and attaches a download click action.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.dvir.vipdriver.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.base.BaseRecyclerAdapter;
import app.binding.DocumentItemBinding;
import compat.ResourceCompat;
import kotlin.Unit;
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import files.FileUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.image.ImageLoader;
import internal.FunctionReference;
import app.eventloop.Intrinsics;
import text.StringUtils;

public final class DocumentAdapter extends BaseRecyclerAdapter<DocumentAttachmentItem, DocumentItemBinding> {

    /**
     * Supplies the string and colour resources used while binding.
     */
    public final Context mContext;
    public Function1<? super String, Unit> onDocumentSelected;

    public DocumentAdapter(Context mContext) {
        super(Companion.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
    }


    @Override
    public final void bindItem(DocumentItemBinding binding, DocumentAttachmentItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // The delete icon is hidden on every bind.
        binding.ivDelete.setVisibility(View.GONE);
        SpannableStringBuilder startBuilder = new SpannableStringBuilder();
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        int start = startBuilder.length();
        startBuilder.append(item.getName());
        int end = startBuilder.length();
        // Only the name's range is bold. Text appended later falls past this exclusive end, so it
        // does not pick up the style.
        startBuilder.setSpan(bold, start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StringBuilder mSpannableStringBuilder = new StringBuilder();
        // The dash appears only when a real expiry exists and 30 or fewer days remain, negative
        // counts included. It then comes before either the days-left text or the expired text.
        if (!Intrinsics.areEqual(item.getExpDate(), "--") && item.getDaysLeft() <= 30) {
            mSpannableStringBuilder
                    .append(" - ");
        }
        SpannableStringBuilder builder = startBuilder.append(mSpannableStringBuilder.toString());
        Intrinsics.checkNotNullExpressionValue(builder, "SpannableStringBuilder()\u2026eft <= 30) \" - \" else \"\")");
        // Under 10 days, expired included, uses colorDays; otherwise colorPurple is used. start2
        // is taken after the dash, so the separator stays uncoloured.
        int colorRes = (item.getDaysLeft() < 10) ? R.color.colorDays : R.color.colorPurple;
        int color = ResourceCompat.ColorHelper.getColor(mContext, colorRes);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);
        int start2 = builder.length();
        if (Intrinsics.areEqual(item.getExpDate(), "--")) {
            builder.append("");
        } else {
            int daysLeft = item.getDaysLeft();
            // Example: daysLeft 5 gives "Name - 5 <days left>", daysLeft -2 gives "Name -
            // <expired>", and daysLeft 45 adds no dash and no status.
            if (daysLeft >= 0 && daysLeft < 31) {
                builder.append(item.getDaysLeft()
                        + " " + mContext.getString(R.string.days_left));
            } else if (item.getDaysLeft() < 0) {
                builder.append(mContext.getString(R.string.expired));
            }
        }
        int end2 = builder.length();
        builder.setSpan(foregroundSpan, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvDocumentName.setText(builder);
        String expText;
        // With no expiry, the placeholder itself is shown after the expiry label.
        if (Intrinsics.areEqual(item.getExpDate(), "--")) {
            expText = mContext.getString(R.string.exp) + ' ' + item.getExpDate();
        } else {
            String date = item.getExpDate();
            Intrinsics.checkNotNullParameter(date, "date");
            // reformat "dd-MM-yyyy" to "dd MMM yyyy", empty when the date can't be parsed
            String formattedDate = "";
            Calendar calendar = Calendar.getInstance();
            DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            try {
                // Both formats use Locale.ENGLISH, so month names come out in English whatever the
                // device locale.
                calendar.setTime(inputFormat.parse(date));
                String output = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(output, "SimpleDateFormat(dateFor\u2026e.ENGLISH).format(c.time)");
                formattedDate = output;
            } catch (Exception e) {
                e.printStackTrace();
            }
            expText = mContext.getString(R.string.exp) + ' ' + formattedDate;
        }
        binding.tvDocumentExpDate.setText(expText);
        // The extension match ignores case, so .pdf and .PDF both count. fileType is written onto
        // the item as 1 for PDF and 0 otherwise. Both image views stay hidden for PDFs.
        if (StringUtils.equals(FileUtils.getExtension(new File(item.getPath())), "PDF", true)) {
            item.fileType = 1;
            binding.ivDocument.setVisibility(View.GONE);
            binding.ivPDFDocument.setVisibility(View.GONE);
        } else {
            item.fileType = 0;
            AppCompatImageView view = binding.ivDocument;
            view.setVisibility(View.VISIBLE);
            binding.ivPDFDocument.setVisibility(View.GONE);
            // The progress bar is shown before loading starts. ImageLoadCallback hides it again
            // when the image is ready or the load is cleared.
            binding.progressbar.setVisibility(View.VISIBLE);
            ImageLoader.load(view, item.getPath(), new ImageLoadCallback(binding));
        }
        // The download click goes to MultiClickAction with this adapter, the item and action type
        // 0.
        binding.ivDownload.setOnClickListener(new MultiClickAction(this, item, 0));
    }

    /**
     * Three-argument inflater passed to the base constructor. invoke casts the inflater, parent
     * and attach flag, then calls DocumentItemBinding.inflate.
     */
    public static final class Companion extends FunctionReference implements Function3 {
        public static final DocumentAdapter.Companion INSTANCE = new DocumentAdapter.Companion();

        public Companion() {
            super(3, DocumentItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayDocumentItemBinding;");
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            LayoutInflater inflater = (LayoutInflater) p1;
            ViewGroup parent = (ViewGroup) p2;
            boolean attachToParent = (Boolean) p3;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return DocumentItemBinding.inflate(inflater, parent, attachToParent);
        }
    }
}
