/*
 * Recycler adapter for a multi-select filter list in which each item's check flag is the selection
 * and an id-0 row acts as select-all. bindItem attaches a MultiCheckListener to each box and a
 * MultiRootClickHandler to each row. Both lead into applyCheck, which uses getSelectedCount and
 * therefore getSelectedIds over originalItems.
 */
package filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.base.BaseRecyclerAdapter;
import app.binding.FilterBinding;
import app.camera2.CommonUtils;

import com.welratec.dvir.model.FilterItems;

import eh.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import app.eventloop.c0_2;

import tg.l_2;
import tg.n_2;

public final class MultiFilterAdapter extends BaseRecyclerAdapter<FilterItems, FilterBinding> {
    public final Context mContext;

    public MultiSelectionListener listener;

    public interface MultiSelectionListener {
        void onMultiSelectionChanged();
    }

    public MultiFilterAdapter(Context mContext) {
        super(MultiBindingInflater.INSTANCE);
        this.mContext = mContext;
    }

    @Override
    public void bindItem(FilterBinding binding, FilterItems item, int pos) {
        FilterBinding checker = (FilterBinding) binding;
        FilterItems currentItem = (FilterItems) item;

        c0_2.f(checker, "binding");
        c0_2.f(currentItem, "item");

        // The old listener is removed before setChecked so that redrawing a recycled row does not
        // fire a listener still bound to the previous row's item.
        checker.checkBox.setOnCheckedChangeListener(null);
        checker.nameText.setText(currentItem.getName());
        checker.checkBox.setChecked(currentItem.isCheck());
        checker.checkBox.setOnCheckedChangeListener(new MultiCheckListener(this, currentItem));

        RelativeLayout relativeLayout = checker.root;
        c0_2.e(relativeLayout, "binding.root");

        CommonUtils.setOnClickAction(relativeLayout, new MultiRootClickHandler(this, currentItem, checker));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Joins the ids of checked items in originalItems with commas, skipping id 0. With All, 3 and
     * 7 all checked the result is "3,7"; with nothing checked it is an empty string.
     */
    public String getSelectedIds() {
        StringBuilder savedItems = new StringBuilder();
        for (FilterItems item : this.originalItems) {
            if (item.getId() != 0 && item.isCheck()) {
                String prefix = savedItems.length() > 0 ? "," : "";
                savedItems.append(prefix).append(item.getId());
            }
        }
        return savedItems.toString();
    }

    /**
     * Returns the index in originalItems of the first checked item with a non-zero id. It returns
     * 0 when none is checked, which is also the index of a leading select-all row.
     */
    public int findFirstCheckedIndex() {
        int size = this.originalItems.size();
        for (int i = 0; i < size; i++) {
            if (this.originalItems.get(i).getId() != 0) {
                if (this.originalItems.get(i).isCheck()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * For the id-0 row, every entry of arrayList takes isChecked. For any other row, the first
     * id-0 entry is checked only when the selected count equals originalItems.size() - 1, e.g.
     * All, 3 and 7 with 3 and 7 checked gives 2 == 2.
     */
    public void applyCheck(boolean isChecked, FilterItems filterItems, ArrayList<FilterItems> arrayList) {
        if (filterItems.getId() == 0) {
            c0_2.c(arrayList);
            for (FilterItems filterItem : arrayList) {
                filterItem.setCheck(isChecked);
            }
        } else {
            boolean allSelected = getSelectedCount() == this.originalItems.size() - 1;
            c0_2.c(arrayList);
            for (FilterItems itemToCheck : arrayList) {
                if (itemToCheck.getId() == 0) {
                    itemToCheck.setCheck(allSelected);
                    break;
                }
            }
        }
    }

    public int getSelectedCount() {
        String selectedIdsString = getSelectedIds();
        List<String> split = new mh.c_2(",").b(selectedIdsString);
        Collection selectedIds;

        // Split on commas and drop trailing empty entries before counting.
        if (!split.isEmpty()) {
            // Walking backwards, the first non-empty entry at index i leaves nextIndex() at i, so
            // i + 1 is passed to w0; e.g. "3,7" passes 2. If every entry is empty, n_2.d is used.
            ListIterator<String> listIterator = split.listIterator(split.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    selectedIds = n_2.d;
                    break;
                }
                String it = listIterator.previous();
                boolean isEmpty = it.length() == 0;
                if (!isEmpty) {
                    selectedIds = l_2.w0(split, listIterator.nextIndex() + 1);
                    break;
                }
            }
        } else {
            selectedIds = n_2.d;
        }
        String[] selectedIdArray = (String[]) selectedIds.toArray(new String[0]);
        // getSelectedIds is evaluated again here; when G matches it against the empty string, the
        // count is 0 whatever the array length.
        return !mh.k_2.G(getSelectedIds(),"",true) ? selectedIdArray.length : 0;
    }

    public static final class MultiBindingInflater extends fh.i_2 implements q_2 {

        /**
         * A single shared inflater, passed to the base adapter in the constructor.
         */
        public static final MultiBindingInflater INSTANCE = new MultiBindingInflater();

        public MultiBindingInflater() {
            super(3,
                    FilterBinding.class,
                    "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayFilterBinding;");
        }

        @Override
        public Object k(Object p1, Object p2, Object p3) {
            LayoutInflater layoutInflater = (LayoutInflater) p1;
            ViewGroup parent = (ViewGroup) p2;
            boolean attachToParent = (Boolean) p3;

            c0_2.f(layoutInflater, "p0");
            return FilterBinding.inflate(layoutInflater, parent, attachToParent);
        }
    }
}
