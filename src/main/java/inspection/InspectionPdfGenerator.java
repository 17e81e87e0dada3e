/*
 * Builds an A4 PDF report of one vehicle inspection with iText and passes the written file to a
 * listener. generatePdf stores the item and listener in fields, derives a folder and a file name,
 * binds a Document to a PdfWriter, then appends a title table, a two-column info table and one
 * table per category, in that order. The table builders read the stored item, so they rely on
 * generatePdf having set it first; each null check on a field calls c0_2.p and then throws. Empty
 * strings are printed as "-- --", and addSpacerRow draws thin ruled rows between sections.
 */
package inspection;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dvir.vipdriver.R;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.welratec.dvir.model.AttachmentsItem;
import com.welratec.dvir.model.CategoriesItem;
import com.welratec.dvir.model.ComponentsItem;
import com.welratec.dvir.model.InspectionPdfItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.base.BaseActivity;

import app.eventloop.c0_2;

public final class InspectionPdfGenerator {
    /**
     * Used for strings, resources, drawables, the error toast and hiding the progress indicator.
     */
    public final BaseActivity context;
    /**
     * Set by generatePdf and read by every table builder, so those builders must not run before it
     * is set.
     */
    public InspectionPdfItem inspectionPdfItem;
    /**
     * Created anew on each generatePdf call and always closed in that call's finally block.
     */
    public Document document;
    public OnPdfGeneratedListener pdfFileGeneratedListener;
    /**
     * Path of the PDF being written; the listener receives it after the document is closed.
     */
    public File outputFile;

    public InspectionPdfGenerator(BaseActivity context) {
        this.context = context;
    }

    /**
     * Writes the report synchronously and reports the file through the listener. An exception
     * while building tables is caught and shown as a toast, but the finally block still closes the
     * document and calls the listener with outputFile, so the listener can receive a partly
     * written file.
     */
    public final void generatePdf(InspectionPdfItem inspectionPdfItem, OnPdfGeneratedListener onPdfGeneratedListener) {
        c0_2.f(onPdfGeneratedListener, "pdfFileGeneratedListener");
        this.inspectionPdfItem = inspectionPdfItem;
        this.pdfFileGeneratedListener = onPdfGeneratedListener;
        StringBuilder stringBuilder = new StringBuilder();
        InspectionPdfItem inspectionPdfItemTemp = this.inspectionPdfItem;
        if (inspectionPdfItemTemp == null) {
            c0_2.p("inspectionPdfItem");
            throw null;
        }
        // File name is the vehicle number, a space, the localized inspection label, a space and
        // the inspection date, so vehicle "TRK7" yields "TRK7 <label> <date>" before ".pdf" is
        // added.
        stringBuilder.append(inspectionPdfItemTemp.getVehicleNumber()).append(' ')
                .append(context.getString(R.string.vehicle_inspection)).append(' ');
        InspectionPdfItem inspectionPdfItemTemp2 = this.inspectionPdfItem;
        if (inspectionPdfItemTemp2 == null) {
            c0_2.p("inspectionPdfItem");
            throw null;
        }
        String fileName = stringBuilder.append(inspectionPdfItemTemp2.getInspectionDate()).toString();

        StringBuilder stringBuilder2 = new StringBuilder();
        // The folder is the app's external files subfolder, then the app-name string, then the pdf
        // string, joined with the platform separator.
        File filesDir = context.getExternalFilesDir(".com.dvir.vipdriver");
        String filePath = stringBuilder2
                .append(filesDir != null ? filesDir.getPath() : null)
                .append(File.separator)
                .append(context.getString(com.ttlock.bl.sdk.R.string.app_name))
                .append(File.separator)
                .append(context.getString(R.string.pdf))
                .toString();

        File file = new File(filePath);
        boolean exists = file.exists();
        // If the folder is missing and mkdirs fails, the whole block is skipped: no file is
        // written, no toast is shown, the progress indicator is left as is and the listener is
        // never called.
        if (exists ? true : file.mkdirs()) {
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append(file.getAbsolutePath());
            stringBuilder3.append("/");
            stringBuilder3.append(fileName);
            stringBuilder3.append(".pdf");
            String stringBuilder3Id = stringBuilder3.toString();
            this.outputFile = new File(stringBuilder3Id);
            try {
                try {
                    this.document = new Document(PageSize.A4);
                    File outputFileTemp = this.outputFile;
                    if (outputFileTemp == null) {
                        c0_2.p("outputFile");
                        throw null;
                    }
                    // The writer must be attached before document.open() so that content added
                    // afterwards reaches the output stream; the page event helper is the base
                    // class, so its page hooks do nothing.
                    PdfWriter.getInstance(document, new FileOutputStream(outputFileTemp))
                            .setPageEvent(new PdfPageEventHelper());
                    Document document = this.document;
                    if (document == null) {
                        c0_2.p("document");
                        throw null;
                    }
                    // iText rejects add() on a document that has not been opened, so this has to
                    // come before the tables.
                    document.open();
                    Document document2 = this.document;
                    if (document2 == null) {
                        c0_2.p("document");
                        throw null;
                    }
                    document2.add(createTitleTable());
                    Document document3 = this.document;
                    if (document3 == null) {
                        c0_2.p("document");
                        throw null;
                    }
                    document3.add(createInfoTable());
                    Document document4 = this.document;
                    if (document4 == null) {
                        c0_2.p("document");
                        throw null;
                    }
                    // Category tables go last because each is added to the document directly
                    // instead of being returned.
                    addCategoryTables(document4);
                } catch (Exception e) {
                    // Errors are only shown as a toast and printed; they are not rethrown, so the
                    // caller cannot tell success from failure except through the file it receives.
                    BaseActivity context = this.context;
                    String string = context.getString(R.string.something_wrong_in_generating_pdf_file);
                    c0_2.e(string, "context.getString(R.stri…g_in_generating_pdf_file)");
                    context.showToast(string);
                    e.printStackTrace();
                }
            } finally {
                // Runs after both success and a caught error, so the progress indicator is hidden
                // and the document is closed on either path.
                this.context.setProgressVisible(false);
                Document document6 = this.document;
                if (document6 == null) {
                    c0_2.p("document");
                    throw null;
                }
                document6.close();
                OnPdfGeneratedListener onPdfGeneratedListener3 = this.pdfFileGeneratedListener;
                if (onPdfGeneratedListener3 == null) {
                    c0_2.p("pdfFileGeneratedListener");
                    throw null;
                }
                File outputFileTemp3 = this.outputFile;
                if (outputFileTemp3 == null) {
                    c0_2.p("outputFile");
                    throw null;
                }
                onPdfGeneratedListener3.onPdfGenerated(outputFileTemp3);
            }
        }
    }

    /**
     * Adds one three-column table per category. The first row holds the icon (spanning two rows),
     * the category name and the issue count; the second row holds a nested one-column table of
     * components, each with its remark and a grid of attachment images; the last row is a ruled
     * spacer.
     */
    public final void addCategoryTables(Document document) throws java.io.IOException {
        InspectionPdfItem inspectionPdfItemTemp2 = inspectionPdfItem;
        if (inspectionPdfItemTemp2 == null) {
            c0_2.p("inspectionPdfItem");
            throw null;
        }
        for (CategoriesItem categoriesItemTemp : inspectionPdfItemTemp2.getCategories()) {
            // Category title table
            PdfPTable tableTemp = new PdfPTable(3);
            // Relative widths: the icon column gets 5/85, about 6%, and the two text columns about
            // 47% each.
            tableTemp.setWidths(new int[]{5, 40, 40});
            tableTemp.setSpacingBefore(8f);
            String drawableName = "inspection_" + categoriesItemTemp.getCategoryId();
            // getIdentifier returns 0 when no drawable has the name "inspection_<id>", and the
            // generic icon is then used.
            int drawableId = context.getResources().getIdentifier(drawableName.trim(), "drawable", context.getPackageName());
            if (drawableId == 0) {
                drawableId = R.drawable.ic_inspection_default;
            }

            Drawable drawable = a1.a_2.a_3.b(context, drawableId);
            Bitmap bitmap;
            // Bitmap drawables can be used directly; any other drawable is drawn onto a new ARGB
            // bitmap of its intrinsic size so it can be encoded.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                c0_2.e(bitmap, "drawable.bitmap");
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                c0_2.e(bitmap, "createBitmap(drawable.in… Bitmap.Config.ARGB_8888)");
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is encoded as lossless PNG in memory because iText builds its Image from
            // encoded bytes, not from an Android Bitmap.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image categoryImageTemp = Image.getInstance(stream.toByteArray());

            PdfPCell categoryImageCellTemp = new PdfPCell();
            categoryImageCellTemp.setHorizontalAlignment(Element.ALIGN_LEFT);
            categoryImageCellTemp.setVerticalAlignment(Element.ALIGN_TOP);
            categoryImageCellTemp.setBorder(Rectangle.NO_BORDER);
            categoryImageCellTemp.addElement(categoryImageTemp);
            // The icon spans the header row and the components row, which is why the components
            // cell below only needs a colspan of 2.
            categoryImageCellTemp.setRowspan(2);
            tableTemp.addCell(categoryImageCellTemp);

            String categoryNameTemp = categoriesItemTemp.getCategoryName();
            Font headerFontTemp = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
            headerFontTemp.setColor(BaseColor.BLACK);
            PdfPCell categoryNameCellTemp = new PdfPCell();
            // An empty category name prints as "-- --".
            categoryNameTemp = categoryNameTemp.length() == 0 ? "-- --" : categoryNameTemp;
            Phrase headerPhraseTemp = new Phrase(categoryNameTemp, headerFontTemp);
            categoryNameCellTemp.setHorizontalAlignment(Element.ALIGN_LEFT);
            categoryNameCellTemp.setVerticalAlignment(Element.ALIGN_MIDDLE);
            categoryNameCellTemp.setFixedHeight(22f);
            categoryNameCellTemp.setPaddingBottom(4f);
            categoryNameCellTemp.setPhrase(headerPhraseTemp);
            categoryNameCellTemp.setBorder(Rectangle.BOTTOM);
            tableTemp.addCell(categoryNameCellTemp);

            // The count shows the number of components, so a category with three components reads
            // "3 " followed by the localized issue word.
            String category = categoriesItemTemp.getComponents().size() + " " + context.getString(R.string.issue);
            Font headerFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD);
            headerFont.setColor(BaseColor.BLACK);
            PdfPCell categoryCell = new PdfPCell();
            Phrase headerPhrase = new Phrase(category, headerFont);
            categoryCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            categoryCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            categoryCell.setFixedHeight(22f);
            categoryCell.setPaddingBottom(4f);
            categoryCell.setPhrase(headerPhrase);
            categoryCell.setBorder(Rectangle.BOTTOM);
            tableTemp.addCell(categoryCell);
            // The three header cells already fill the row; completeRow adds nothing here.
            tableTemp.completeRow();

            ArrayList<ComponentsItem> componentsList = categoriesItemTemp.getComponents();
            PdfPTable componentsTable = new PdfPTable(1);
            componentsTable.setWidthPercentage(100f);

            for (int i = 0, componentsListSize = componentsList.size(); i < componentsListSize; i++) {
                String componentName = componentsList.get(i).getComponentName();
                // Names that are not empty get a trailing colon ("Brakes" becomes "Brakes:");
                // empty names become "-- --" without one.
                componentName = componentName.length() == 0 ? "-- --" : componentsList.get(i).getComponentName() + ":";
                Font componentFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD);
                componentFont.setColor(BaseColor.BLACK);
                PdfPCell componentCell = new PdfPCell();
                Phrase componentPhrase = new Phrase(componentName, componentFont);
                componentCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                componentCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                componentCell.setPhrase(componentPhrase);
                componentCell.setBorder(Rectangle.NO_BORDER);
                componentsTable.addCell(componentCell);

                // Each component adds, in order: its name, a bold "remark" label, the italic
                // remark text, a bold "attachment" label and the attachment grid.
                String remarkTemp = context.getString(R.string.remark);
                c0_2.e(remarkTemp, "context.getString(R.string.remark)");
                componentsTable.addCell(createRemarkCell(remarkTemp, true));

                remarkTemp = componentsList.get(i).getRemark();
                remarkTemp = remarkTemp.length() == 0 ? "-- --" : remarkTemp;
                componentsTable.addCell(createRemarkCell(remarkTemp, false));

                remarkTemp = context.getString(R.string.attachment);
                c0_2.e(remarkTemp, "context.getString(R.string.attachment)");
                componentsTable.addCell(createRemarkCell(remarkTemp, true));

                ArrayList<AttachmentsItem> attachments = componentsList.get(i).getAttachments();
                // Four equal columns, so attachments are laid out four per row.
                PdfPTable attachmentTable = new PdfPTable(4);
                attachmentTable.setWidths(new int[]{75, 75, 75, 75});
                attachmentTable.setWidthPercentage(100f);
                // Cells that completeRow adds are copies of the default cell, so removing its
                // border keeps the padding cells invisible.
                attachmentTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                if (attachments.size() == 0) {
                    attachmentTable.addCell(createRemarkCell("-- --", true));
                } else {
                    for (int j = 0, attachmentsSize = attachments.size(); j < attachmentsSize; j++) {
                        PdfPCell cell = new PdfPCell(attachments.get(j).getImage(), true);
                        cell.setPaddingTop(5f);
                        cell.setPaddingRight(5f);
                        cell.setFixedHeight(75f);
                        cell.setBorder(Rectangle.NO_BORDER);
                        attachmentTable.addCell(cell);

                        // Pads the last, partial row; with six attachments the second row holds
                        // two images plus two empty cells.
                        if (j == attachmentsSize - 1) attachmentTable.completeRow();
                    }
                }

                // completeRow only adds cells to an unfinished row, so after the padding above
                // this call adds nothing more.
                if (attachments.size() < 4) attachmentTable.completeRow();

                PdfPCell attachmentCell = new PdfPCell();
                attachmentCell.setBorder(Rectangle.NO_BORDER);
                attachmentCell.addElement(attachmentTable);
                componentsTable.addCell(attachmentCell);

                // Spacers go only between components, not after the last one.
                if (i != componentsList.size() - 1) addSpacerRow(componentsTable);
            }

            PdfPCell componentCellTemp2 = new PdfPCell();
            // Fills the two text columns of the second row next to the icon cell from the row
            // above.
            componentCellTemp2.setColspan(2);
            componentCellTemp2.setBorder(Rectangle.NO_BORDER);
            componentCellTemp2.addElement(componentsTable);
            tableTemp.addCell(componentCellTemp2);

            addSpacerRow(tableTemp);
            document.add(tableTemp);
        }
    }

    /**
     * Adds one 4-point-high cell per column, each with only a bottom border, which draws a thin
     * horizontal rule across the table; completeRow leaves the next cell starting on a new row.
     */
    public final void addSpacerRow(PdfPTable table) {
        for (int j = 0, numberOfColumns = table.getNumberOfColumns(); j < numberOfColumns; j++) {
            PdfPCell cell = new PdfPCell();
            Phrase phrase = new Phrase(" ");
            cell.setFixedHeight(4f);
            cell.setPhrase(phrase);
            cell.setBorder(Rectangle.BOTTOM);
            table.addCell(cell);
        }
        table.completeRow();
    }

    /**
     * Returns a one-cell table holding the centered report heading in bold 12-point black on a
     * gray background.
     */
    public final PdfPTable createTitleTable() {
        PdfPTable table = new PdfPTable(1);
        Font headerFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
        headerFont.setColor(BaseColor.BLACK);
        PdfPCell cell = new PdfPCell();
        Phrase headerPhrase = new Phrase(context.getString(R.string.driver_vehicle_inspection_report), headerFont);
        cell.setPadding(5f);
        cell.setBackgroundColor(BaseColor.GRAY);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPhrase(headerPhrase);
        table.addCell(cell);
        table.completeRow();
        return table;
    }

    /**
     * Returns a two-column table of label/value rows (vehicle number, inspection type, odometer
     * and total issues) followed by a spacer row; labels are left-aligned and values
     * right-aligned.
     */
    public final PdfPTable createInfoTable() {
        PdfPTable table = new PdfPTable(2);
        table.addCell(createLabelCell(context.getString(R.string.vehicle_number) + ":"));
        InspectionPdfItem inspectionPdfItemTemp = inspectionPdfItem;
        if (inspectionPdfItemTemp == null) {
            c0_2.p("inspectionPdfItem");
            throw null;
        }
        table.addCell(createValueCell(inspectionPdfItemTemp.getVehicleNumber()));
        table.completeRow();
        table.addCell(createLabelCell(context.getString(R.string.inspection_type) + ":"));
        InspectionPdfItem inspectionPdfItem2 = inspectionPdfItem;
        if (inspectionPdfItem2 == null) {
            c0_2.p("inspectionPdfItem");
            throw null;
        }
        String type = inspectionPdfItem2.getInspectionType();
        table.addCell(createValueCell(type));
        table.completeRow();

        table.addCell(createLabelCell(context.getString(R.string.odometer_value) + ":"));
        InspectionPdfItem inspectionPdfItem3 = inspectionPdfItem;
        if (inspectionPdfItem3 == null) {
            c0_2.p("inspectionPdfItem");
            throw null;
        }
        // Odometer and total issues are numbers converted to text, so they never hit the "-- --"
        // case.
        type = String.valueOf(inspectionPdfItem3.getOdometer());
        table.addCell(createValueCell(type));
        table.completeRow();

        table.addCell(createLabelCell(context.getString(R.string.check_point) + ":"));
        InspectionPdfItem inspectionPdfItem4 = inspectionPdfItem;
        if (inspectionPdfItem4 == null) {
            c0_2.p("inspectionPdfItem");
            throw null;
        }
        type = String.valueOf(inspectionPdfItem4.getTotalIssues());
        table.addCell(createValueCell(type));
        table.completeRow();

        addSpacerRow(table);
        return table;
    }

    /**
     * Bold 8-point black, left-aligned, no border; used for the label column of the info table.
     */
    public final PdfPCell createLabelCell(String text) {
        Font labelFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD);
        labelFont.setColor(BaseColor.BLACK);
        PdfPCell cell = new PdfPCell();
        Phrase phrase = new Phrase(text, labelFont);
        cell.setPaddingTop(4f);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPhrase(phrase);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    /**
     * isFirst selects a header style, bold with 8 points of top padding; otherwise the text is
     * italic without extra padding. Both styles use 8-point gray.
     */
    public final PdfPCell createRemarkCell(String text, boolean isFirst) {
        Font boldFont = new Font(Font.FontFamily.HELVETICA, 8, isFirst ? Font.BOLD : Font.ITALIC);
        boldFont.setColor(BaseColor.GRAY);
        PdfPCell cell = new PdfPCell();
        Phrase remarkPhrase = new Phrase(text, boldFont);
        if (isFirst) cell.setPaddingTop(8f);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPhrase(remarkPhrase);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    /**
     * Bold-italic 8-point gray, right-aligned, used for the value column of the info table.
     */
    public final PdfPCell createValueCell(String text) {
        Font valueFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLDITALIC);
        valueFont.setColor(BaseColor.GRAY);
        PdfPCell cell = new PdfPCell();
        // text must not be null, since length() is called on it; an empty string prints as "--
        // --".
        text = text.length() == 0 ? "-- --" : text;
        Phrase phrase = new Phrase(text, valueFont);
        cell.setPaddingTop(4f);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPhrase(phrase);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    /**
     * Receives the output file once generatePdf has closed the document, on the thread that called
     * generatePdf.
     */
    public interface OnPdfGeneratedListener {
        void onPdfGenerated(File file);
    }
}
