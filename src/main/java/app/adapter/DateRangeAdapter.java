/*
 * Binds date-range labels into rows built by DateRangeItemInflater and marks one row as selected
 * by enabling its icon. Row clicks go to a DateFilterClickListener that is given the row's binding
 * and this adapter.
 */
package app.adapter;

import app.base.BaseRecyclerAdapter;
import app.binding.DateRangeItemBinding;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Calendar;

public final class DateRangeAdapter extends BaseRecyclerAdapter<String, DateRangeItemBinding> {
    public DateRangeListener dateRangeListener;
    public final Context context;
    /**
     * Starts at 1, so the second row shows as selected until this value changes.
     */
    public int selectedPosition = 1;
    public AppCompatImageView selectedImageView;

    public DateRangeAdapter(Context context) {
        super(DateRangeItemInflater.INSTANCE);
        this.context = context;
    }

    @Override
    public void bindItem(DateRangeItemBinding binding, String item, int pos) {
        binding.dateRangeTitle.setText(item);
        binding.selectedDateIcon.setTag(pos);
        // Disabled first because rows are reused; only the row at selectedPosition is enabled
        // again and remembered in selectedImageView.
        binding.selectedDateIcon.setEnabled(false);

        if(this.selectedPosition == pos){
            binding.selectedDateIcon.setEnabled(true);
            selectedImageView = binding.selectedDateIcon;
            this.selectedPosition = pos;
        }

        binding.rootView.setOnClickListener(new DateFilterClickListener(binding,this));
    }

    public interface DateRangeListener {
        void onRangeSelected(Calendar startCal,Calendar endCal);

        void onCancel();
    }

}
