/*
 * Adapter for a multi-select list of spinner items, each row a checkbox, a label and an optional
 * type icon. Binding copies each item's checked state to its row, and a row click runs
 * SpinnerToggleAction. setSelectedValues checks items from a comma-separated id string.
 * getCheckedIds and getCheckedTexts read the selection back in list order. The Companion gives the
 * row inflater to the base adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.SpinnerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import app.base.BaseRecyclerAdapter;
import app.binding.MultiSelectItemBinding;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import kotlin.jvm.functions.Function3;
import internal.FunctionReference;
import app.eventloop.Intrinsics;
import text.Splitter;
import text.StringUtils;
import app.camera2.CommonUtils;
import util.CollectionUtils;

public final class MultiSelectAdapter extends BaseRecyclerAdapter<SpinnerItem, MultiSelectItemBinding> {

    public final Context mContext;

    public MultiSelectAdapter(Context mContext) {
        super(Companion.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
    }

    @Override
    public final void bindItem(MultiSelectItemBinding binding, SpinnerItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvName.setText(item.getSpinnerText());
        binding.chMain.setChecked(item.isChecked());
        // Image id 0 hides the icon and frees its space, and -1 hides it but keeps the space. Any
        // other value is shown as a drawable resource.
        if (item.getImageId() == 0) {
            binding.ivType.setVisibility(View.GONE);
            binding.ivType.setImageResource(item.getImageId());
        } else if (item.getImageId() == -1) {
            binding.ivType.setVisibility(View.INVISIBLE);
        } else {
            binding.ivType.setVisibility(View.VISIBLE);
            binding.ivType.setImageResource(item.getImageId());
        }
        RelativeLayout relativeLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        // The click is bound to the whole row, not only the checkbox.
        CommonUtils.setOnClickAction(relativeLayout, new SpinnerToggleAction(binding, item, this));
    }

    /**
     * Ids of checked items in list order; the list is empty when none is checked.
     */
    public final ArrayList<String> getCheckedIds() {
        ArrayList<String> list = new ArrayList<>();
        for (SpinnerItem obj : items) {
            if (obj.isChecked()) {
                list.add(obj.getSpinnerId());
            }
        }
        return list;
    }

    public final ArrayList<String> getCheckedTexts() {
        ArrayList<String> list = new ArrayList<>();
        for (SpinnerItem obj : items) {
            if (obj.isChecked()) {
                list.add(obj.getSpinnerText());
            }
        }
        return list;
    }

    /**
     * A null string changes no item but still calls notifyDataSetChanged.
     */
    public final void setSelectedValues(String values) {
        if (values != null) {
            List parts = new Splitter(",").split(values);
            Collection collection = EmptyList.INSTANCE;
            // drop trailing empty entries
            if (!parts.isEmpty()) {
                // Walks back from the end to the last non-empty part and keeps everything up to
                // it. For example, if the split yields "3", "5", "" the result is "3", "5". If
                // every part is empty, the empty list stays and no id matches.
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        collection = ListUtils.take(parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] selected = (String[]) collection.toArray(new String[0]);
            List selectedTexts = CollectionUtils.listOf(Arrays.copyOf(selected, selected.length));
            for (SpinnerItem spinnerItem : items) {
                // A value of exactly "0" checks every item. Otherwise an item is checked only when
                // its spinner id is among the parts, and unchecked if not.
                if (StringUtils.equals(values, "0", true)) {
                    spinnerItem.setChecked(true);
                } else {
                    spinnerItem.setChecked(selectedTexts.contains(spinnerItem.getSpinnerId()));
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Row inflater for the base adapter. It inflates the item layout unattached, adds the view to
     * the parent itself when the flag asks for it, then requires each named child.
     */
    public static final class Companion extends FunctionReference implements Function3 {
        public static final MultiSelectAdapter.Companion INSTANCE = new MultiSelectAdapter.Companion();

        public Companion() {
            super(3, MultiSelectItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayMultiselectionDialogItemBinding;");
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            LayoutInflater inflater = (LayoutInflater) p1;
            ViewGroup parent = (ViewGroup) p2;
            boolean attachToParent = (Boolean) p3;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            View view = inflater.inflate(R.layout.lay_multiselection_dialog_item, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // missingId is set before each lookup, so a null result is reported with that view's
            // resource name. panelType must be present but is not kept in the binding.
            int missingId = R.id.chMain;
            AppCompatCheckBox chMain = (AppCompatCheckBox) z_2.C(view, R.id.chMain);
            if (chMain != null) {
                missingId = R.id.ivType;
                AppCompatImageView ivType = (AppCompatImageView) z_2.C(view, R.id.ivType);
                if (ivType != null) {
                    missingId = R.id.panelType;
                    if ((LinearLayout) z_2.C(view, R.id.panelType) != null) {
                        missingId = R.id.tvName;
                        AppCompatTextView tvName = (AppCompatTextView) z_2.C(view, R.id.tvName);
                        if (tvName != null) {
                            return new MultiSelectItemBinding((RelativeLayout) view, chMain, ivType, tvName);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
