/*
 * Recycler adapter for a filter list of check boxes that runs in one of two modes: single-select,
 * kept in selectedId, or multi-select, kept in each item's check flag. bindItem wires a
 * ChoiceCheckListener to each box and a RootClickHandler to each row, and both write back into
 * this adapter's state. An id-0 row added by setItems acts as a select-all toggle that applyCheck
 * keeps in step. getSelectedIds turns the state into a comma-joined id string, which
 * getSelectedCount and in turn applyCheck rely on.
 */
package filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.base.BaseRecyclerAdapter;
import app.binding.FilterBinding;
import app.camera2.CommonUtils;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.FilterItems;

import eh.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.eventloop.c0_2;

import tg.l_2;
import tg.n_2;

public final class ChoiceFilterAdapter extends BaseRecyclerAdapter<FilterItems, FilterBinding> {
    public final Context mContext;

    /**
     * Called after each selection change made through a box or a row click; may be null, in which
     * case nothing is notified.
     */
    public ChoiceSelectionListener listener;
    public boolean singleSelect;
    /**
     * Id of the chosen row in single-select mode; as an int field it starts at 0, the id setItems
     * gives the select-all row.
     */
    public int selectedId;

    public interface ChoiceSelectionListener {
        void onChoiceSelectionChanged();
    }


    public ChoiceFilterAdapter(Context mContext) {
        super(ChoiceBindingInflater.INSTANCE);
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

        if (singleSelect) {
            checker.checkBox.setChecked(currentItem.getId() == selectedId);
        } else {
            checker.checkBox.setChecked(currentItem.isCheck());
        }

        checker.checkBox.setOnCheckedChangeListener(new ChoiceCheckListener(this, currentItem));

        RelativeLayout relativeLayout = checker.root;
        c0_2.e(relativeLayout, "binding.root");

        CommonUtils.setOnClickAction(relativeLayout, new RootClickHandler(this, currentItem, checker));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * In single-select mode only selectedId is returned, e.g. "4". Otherwise checked ids are read
     * from originalItems rather than the filtered items, skipping id 0, so ids 3 and 7 checked
     * give "3,7" and nothing checked gives an empty string.
     */
    public String getSelectedIds() {
        StringBuilder savedItems = new StringBuilder();

        if (singleSelect) {
            return String.valueOf(selectedId);
        } else {
            for (FilterItems item : this.originalItems) {
                if (item.getId() != 0 && item.isCheck()) {
                    String prefix = savedItems.length() > 0 ? "," : "";
                    savedItems.append(prefix).append(item.getId());
                }
            }
            return savedItems.toString();
        }

    }

    /**
     * Prepends a select-all row with id 0 to the caller's own list only when the list is
     * non-empty, its first id is not 0 and isAllShow is true. Passing the same list again
     * therefore adds no second row; e.g. [A(5), B(6)] becomes [All(0), A, B].
     */
    public void setItems(ArrayList<FilterItems> filterItems, boolean isAllShow) {

        c0_2.f(filterItems, "filterItems");

        if (filterItems.size() > 0) {
            if (filterItems.get(0).getId() != 0) {
                if (isAllShow) {
                    filterItems.add(0, new FilterItems(
                            mContext.getString(R.string.all), 0, true));
                }
            }
        }

        super.setItems(filterItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the index in originalItems of the first checked item with a non-zero id. It returns
     * 0 when none is checked, which is also the select-all row's index when that row leads the
     * list.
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
     * For the id-0 row, every entry of arrayList takes isChecked. For any other row, only the
     * first id-0 entry changes: it is checked when the selected count equals originalItems.size()
     * - 1, e.g. All, A and B with A and B checked gives 2 == 2. The count reads originalItems, so
     * it reflects whatever flags that list holds at the time of the call.
     */
    public void applyCheck(boolean isChecked, FilterItems filterItems, ArrayList<FilterItems> arrayList) {
        if (filterItems.getId() == 0) {
            c0_2.c(arrayList);
            Iterator<FilterItems> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().setCheck(isChecked);
            }
        } else {
            boolean allSelected = getSelectedCount() == this.originalItems.size() - 1;
            c0_2.c(arrayList);
            Iterator<FilterItems> iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                FilterItems next = iterator.next();
                if (!(next.getId() != 0)) {
                    next.setCheck(allSelected);
                    break;
                }
            }
        }
    }

    public void resetFilter() {
        this.new SearchFilter().filter("");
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
        // getSelectedIds is evaluated a second time here; when G matches it against the empty
        // string, the result is 0 whatever the array length.
        return !mh.k_2.G(getSelectedIds(),"",true) ? selectedIdArray.length : 0;
    }

    public static final class ChoiceBindingInflater
            extends fh.i_2
            implements q_2 {

        /**
         * A single shared inflater, handed to the base adapter in the constructor.
         */
        public static final ChoiceBindingInflater INSTANCE = new ChoiceBindingInflater();

        public ChoiceBindingInflater() {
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
