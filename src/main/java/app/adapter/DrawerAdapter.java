/*
 * Shows drawer entries from drawerData in two row types, chosen by comparing each item's group id
 * with the previous item's. Plain rows use DrawerItemBinding. Rows that begin a new group use
 * lay_drawer_item_with_divider, which adds a section title and a top divider. Both bind paths get
 * the title from resolveDrawerTitle and the icon through AppUtils.getDrawerIconId, and they show a
 * bottom divider only when the next item is in the same group. Clicks from either holder pass the
 * DrawerItem at the holder's current position to the listener given to the constructor.
 */
package app.adapter;

import app.binding.DrawerItemBinding;
import app.binding.DrawerSectionBinding;
import app.util.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.DrawerItem;

import java.util.ArrayList;
import java.util.Objects;

public final class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface DrawerItemClickListener {

        void onDrawerItemClick(DrawerItem item);
    }

    /**
     * The holder registers itself on the row root once, at creation, so the same handler survives
     * recycling and reads the current item only at click time.
     */
    public final class DrawerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final DrawerItemBinding binding;

        public DrawerItemViewHolder(DrawerItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            DrawerAdapter adapter = DrawerAdapter.this;
            DrawerItemClickListener listener = adapter.listener;
            // A holder that has been removed or not yet laid out reports NO_POSITION; returning
            // early keeps drawerData from being indexed with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Object obj = adapter.drawerData.get(getAdapterPosition());
            listener.onDrawerItemClick((DrawerItem) obj);
        }
    }
    public final class DrawerSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final DrawerSectionBinding binding;

        public DrawerSectionViewHolder(DrawerSectionBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            DrawerAdapter adapter = DrawerAdapter.this;
            DrawerItemClickListener listener = adapter.listener;
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Object obj = adapter.drawerData.get(getAdapterPosition());
            listener.onDrawerItemClick((DrawerItem) obj);
        }
    }
    public final Context context;
    public final DrawerItemClickListener listener;
    /**
     * The constructor does not assign this field. getItemCount and every bind read it directly, so
     * it has to be set before the adapter is attached.
     */
    public ArrayList<DrawerItem> drawerData;

    @Override
    public int getItemCount() {
        ArrayList<DrawerItem> arrayList = this.drawerData;
        return arrayList.size();
    }

    public DrawerAdapter(Context context, DrawerItemClickListener drawerItemClickListener) {
        this.context = context;
        this.listener = drawerItemClickListener;
    }

    // Type 1 starts a new group and shows a section header
    @Override
    public int getItemViewType(int i) {
        // Position 0 is always a plain row, so the first group gets no section header.
        if (i == 0) {
            return 0;
        }
        int groupId = this.drawerData.get(i).getGroupId();
        // Example: group ids 1,1,2,2,3 give view types 0,0,1,0,1, which puts a header on the third
        // and fifth items.
        return groupId != this.drawerData.get(i - 1).getGroupId() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any non-zero view type gets the section layout; only 0 gets the plain item layout at the
        // end.
        if (i != 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_drawer_item_with_divider, viewGroup, false);
            // The parameter i is reused to hold the id being checked, so the exception names the
            // first child that came back null. The order is divider_line, iv_drawer_img, iv_next,
            // line1, line2, panel_divider, root_view, tv_section, tv_title.
            i = R.id.divider_line;
            View dividerLineView = z_2.C(inflate, R.id.divider_line);
            if (dividerLineView != null) {
                i = R.id.iv_drawer_img;
                AppCompatImageView appCompatImageView = (AppCompatImageView) z_2.C(inflate, R.id.iv_drawer_img);
                if (appCompatImageView != null) {
                    i = R.id.iv_next;
                    AppCompatImageView nextImageView = (AppCompatImageView) z_2.C(inflate, R.id.iv_next);
                    if (nextImageView != null) {
                        i = R.id.line1;
                        View line1View = z_2.C(inflate, R.id.line1);
                        if (line1View != null) {
                            i = R.id.line2;
                            View line2View = z_2.C(inflate, R.id.line2);
                            if (line2View != null) {
                                i = R.id.panel_divider;
                                ConstraintLayout constraintLayout = (ConstraintLayout) z_2.C(inflate, R.id.panel_divider);
                                if (constraintLayout != null) {
                                    i = R.id.root_view;
                                    View rootView = z_2.C(inflate, R.id.root_view);
                                    if (rootView != null) {
                                        i = R.id.tv_section;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) z_2.C(inflate, R.id.tv_section);
                                        if (appCompatTextView != null) {
                                            i = R.id.tv_title;
                                            AppCompatTextView titleTextView = (AppCompatTextView) z_2.C(inflate, R.id.tv_title);
                                            if (titleTextView != null) {
                                                return new DrawerSectionViewHolder(new DrawerSectionBinding((ConstraintLayout) inflate, dividerLineView, appCompatImageView,
                                                        line1View, rootView, appCompatTextView, titleTextView));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        DrawerItemBinding binding = DrawerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup);
        return new DrawerItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = viewHolder.getItemViewType();
        DrawerAdapter adapter = DrawerAdapter.this;
        // Branches on the holder's own view type: type 0 is cast to the item holder, and anything
        // else to the section holder.
        if (itemViewType == 0) {
            DrawerItemViewHolder drawerItemViewHolder = (DrawerItemViewHolder) viewHolder;
            Object obj = adapter.drawerData.get(i);
            DrawerItem drawerItem = (DrawerItem) obj;
            String screenId = drawerItem.getScreenId();
            // Throws NullPointerException on a null screen id before the lookup; otherwise the
            // concatenation in resolveDrawerTitle would build the key "drawer_null".
            Objects.requireNonNull(screenId);
            drawerItemViewHolder.binding.tvTitle.setText(resolveDrawerTitle(adapter, screenId));
            drawerItemViewHolder.binding.ivDrawerImg.setImageDrawable(a1.a_2.a_3.b(adapter.context, AppUtils.getDrawerIconId(adapter.context, drawerItem.getScreenId())));
            // The last item has no next item to compare with, so it skips this block and its
            // divider is set INVISIBLE below.
            if (i + 1 != adapter.drawerData.size()) {
                View divider = drawerItemViewHolder.binding.dividerLine;
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. Group ids 2 then 2 show the divider,
                // while 2 then 3 hide it, because the next row starts its own section with its own
                // top divider.
                int i2 = 4;
                if (drawerItem.getGroupId() == adapter.drawerData.get(i + 1).getGroupId()) {
                    i2 = 0;
                }
                divider.setVisibility(i2);
                return;
            }
            drawerItemViewHolder.binding.dividerLine.setVisibility(View.INVISIBLE);
            return;
        }
        DrawerSectionViewHolder drawerSectionViewHolder = (DrawerSectionViewHolder) viewHolder;
        Object obj2 = adapter.drawerData.get(i);
        DrawerItem drawerItem2 = (DrawerItem) obj2;
        String screenId2 = drawerItem2.getScreenId();
        Objects.requireNonNull(screenId2);
        drawerSectionViewHolder.binding.titleText.setText(resolveDrawerTitle(adapter, screenId2));
        drawerSectionViewHolder.binding.drawerImage.setImageDrawable(a1.a_2.a_3.b(adapter.context, AppUtils.getDrawerIconId(adapter.context, drawerItem2.getScreenId())));
        // The divider above the section title is hidden at position 0 and shown at every other
        // position.
        drawerSectionViewHolder.binding.dividerLine.setVisibility(i == 0 ? 4 : 0);
        drawerSectionViewHolder.binding.sectionTitle.setText(drawerItem2.getSectionTitle());
        // Uses the same bottom-divider rule as plain rows, applied to the section binding's
        // divider field; the last item gets INVISIBLE.
        if (i + 1 != adapter.drawerData.size()) {
            View divider2 = drawerSectionViewHolder.binding.divider;
            int i3 = 4;
            if (drawerItem2.getGroupId() == adapter.drawerData.get(i + 1).getGroupId()) {
                i3 = 0;
            }
            divider2.setVisibility(i3);
            return;
        }
        View divider3 = drawerSectionViewHolder.binding.divider;
        divider3.setVisibility(View.INVISIBLE);
    }

    // Uses the "drawer_<screenId>" string resource when present, else the screen id itself
    public static final String resolveDrawerTitle(DrawerAdapter adapter, String screenId) {
        String key = "drawer_" + screenId;
        // getIdentifier returns 0 when no resource matches, and that case falls back to the raw
        // id. Example: screenId "logs" looks up the string "drawer_logs"; if it is missing, the
        // drawer shows "logs".
        int id = adapter.context.getResources().getIdentifier(key, "string", "com.dvir.vipdriver");
        return id != 0 ? adapter.context.getString(id) : screenId;
    }
}
