/*
 * Applies the choices in a multi-selection dialog when its apply menu item is tapped while the
 * dialog is showing. The checked items' ids are joined into a comma list and stored as the
 * dialog's filter text. Each item's checked state is then rebuilt from that list, and a short
 * label is built from the checked texts. Both values go to the dialog's filter helper, and then
 * the dialog is dismissed. Any other menu item, or a tap while the dialog is hidden, changes
 * nothing, and false is returned in every case.
 */
package checkincheckout;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.adapter.MultiSelectAdapter;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.SpinnerItem;

import app.filter.FilterHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.eventloop.c0_2;

public final class SpinnerMenuClickListener implements Toolbar.OnMenuItemClickListener {
   public final MultiSelectionDialog dialog;
   /**
    * Set to true in the constructor, which selects the branch that joins every checked id.
    */
   public final boolean multiSelect;

   public SpinnerMenuClickListener(MultiSelectionDialog dialog) {
      this.dialog = dialog;
      this.multiSelect = true;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      MultiSelectionDialog dialog = this.dialog;
      boolean multiSelect = this.multiSelect;
      c0_2.f(dialog, "this$0");
      if(item.getItemId() == R.id.menu_apply && dialog.isShowing()) {
         MultiSelectAdapter adapter = dialog.adapter;
         ArrayList<String> checkedTexts = null;
         String savedIds;
         if(adapter != null) {
            StringBuilder savedItems = new StringBuilder();
            Iterator iterator;
            // In this branch, a checked item that passes the test against "0" has its id appended
            // and ends the scan. Other checked ids are joined with commas.
            if(!multiSelect) {
               iterator = adapter.originalItems.iterator();

               while(iterator.hasNext()) {
                  SpinnerItem spinnerItem = (SpinnerItem)iterator.next();
                  if(mh.k_2.G(spinnerItem.getSpinnerId(), "0", true) && spinnerItem.isChecked()) {
                     savedItems.append(spinnerItem.getSpinnerId());
                     break;
                  }

                  if(spinnerItem.isChecked()) {
                     String entry;
                     if(savedItems.length() > 0) {
                        entry = androidx.activity.b_2.c(',').append(spinnerItem.getSpinnerId()).toString();
                     } else {
                        entry = spinnerItem.getSpinnerId();
                     }

                     savedItems.append(entry);
                  }
               }
            } else {
               iterator = adapter.originalItems.iterator();

               while(iterator.hasNext()) {
                  SpinnerItem spinnerItem = (SpinnerItem)iterator.next();
                  if(spinnerItem.isChecked()) {
                     String entry;
                     // Only ids after the first get a leading comma, so checked ids 3, 7 and 9
                     // give "3,7,9".
                     if(savedItems.length() > 0) {
                        entry = androidx.activity.b_2.c(',').append(spinnerItem.getSpinnerId()).toString();
                     } else {
                        entry = spinnerItem.getSpinnerId();
                     }

                     savedItems.append(entry);
                  }
               }
            }

            savedIds = savedItems.toString();
            c0_2.e(savedIds, "savedItems.toString()");
         } else {
            // With no adapter the filter text becomes null, and the re-check step below is
            // skipped.
            savedIds = null;
         }

         dialog.filterText = savedIds;
         MultiSelectAdapter selectionAdapter = dialog.adapter;
         if(selectionAdapter != null) {
            if(savedIds != null) {
               // The backward walk finds the last non-empty part and passes its index plus one as
               // the number of parts kept. If every part is empty, the fallback at the end of the
               // block is used instead.
               List parts = (new mh.c_2(",")).b(savedIds);
               Collection trimmed;
               // Drop trailing empty entries of the split
               trimParts: {
                  if(!parts.isEmpty()) {
                     ListIterator partsIterator = parts.listIterator(parts.size());

                     while(partsIterator.hasPrevious()) {
                        String part = (String)partsIterator.previous();
                        if(part.length() != 0) {
                           trimmed = tg.l_2.w0(parts, partsIterator.nextIndex() + 1);
                           break trimParts;
                        }
                     }
                  }

                  trimmed = tg.n_2.d;
               }

               String[] ids = (String[])trimmed.toArray(new String[0]);
               List selectedIds = Arrays.asList(Arrays.copyOf(ids, ids.length));

               for(SpinnerItem spinnerItem : selectionAdapter.originalItems) {
                  // If "0" is listed, every item is checked whatever its own id. Otherwise an item
                  // is checked only when its own id is listed: "3,7" checks items 3 and 7 and
                  // unchecks the rest.
                  if(selectedIds.contains("0")) {
                     spinnerItem.setChecked(true);
                  } else {
                     spinnerItem.setChecked(selectedIds.contains(spinnerItem.getSpinnerId()));
                  }
               }
            }

            // Refreshes the list whenever an adapter exists, even when the filter text is null.
            selectionAdapter.notifyDataSetChanged();
         }

         FilterHelper listener = dialog.filterHelper;
         if(listener != null) {
            String filterText = dialog.filterText;
            c0_2.c(filterText);
            MultiSelectAdapter idsAdapter = dialog.adapter;
            ArrayList<String> checkedIds;
            if(idsAdapter != null) {
               checkedIds = idsAdapter.getCheckedIds();
            } else {
               checkedIds = null;
            }

            c0_2.c(checkedIds);
            String displayText;
            // An id of "0" gives "All". More than two checked ids give the first text plus a count
            // of the rest: five checked texts starting with "Alpha" give "Alpha  +4". Otherwise
            // the texts are joined with commas.
            if(checkedIds.contains("0")) {
               displayText = "All";
            } else if(checkedIds.size() > 2) {
               MultiSelectAdapter countAdapter = dialog.adapter;
               Integer checkedCount;
               if(countAdapter != null) {
                  checkedCount = countAdapter.getCheckedTexts().size();
               } else {
                  checkedCount = null;
               }

               c0_2.c(checkedCount);
               String remaining = String.valueOf(checkedCount.intValue() - 1);
               StringBuilder summary = new StringBuilder();
               MultiSelectAdapter textsAdapter = dialog.adapter;
               if(textsAdapter != null) {
                  checkedTexts = textsAdapter.getCheckedTexts();
               }

               c0_2.c(checkedTexts);
               displayText = summary.append(checkedTexts.get(0)).append("  +").append(remaining).toString();
            } else {
               StringBuilder joined = new StringBuilder();
               MultiSelectAdapter textsAdapter = dialog.adapter;
               if(textsAdapter != null) {
                  checkedTexts = textsAdapter.getCheckedTexts();
               }

               c0_2.c(checkedTexts);

               for(String text : checkedTexts) {
                  if(joined.length() > 0) {
                     text = "," + text;
                  }

                  joined.append(text);
               }

               displayText = joined.toString();
               c0_2.e(displayText, "{\n                    va\u2026tring()\n                }");
            }

            // Sends the raw id list for filtering and the label for display.
            listener.onFilterApplied(filterText, displayText);
         }

         dialog.dismiss();
      }

      // Returns false even after the apply item has been handled.
      return false;
   }
}
