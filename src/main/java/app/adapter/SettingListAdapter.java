/*
 * Drives a settings list of DrawerItem rows that uses two row layouts. getItemViewType picks type
 * 0 or 1 by comparing neighbours' group ids. onCreateViewHolder builds a DrawerHeaderViewHolder
 * for 0 and a DrawerRowViewHolder for anything else, and onBindViewHolder fills the title, icon
 * and divider for either kind. Titles come from localizedTitle and icons from
 * AppUtils.getDrawerIconId. drawerItems must be assigned before the list asks for a count, a type
 * or a bind, because each of those throws while it is null.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DrawerItemBinding;
import app.binding.LayDrawerItemWithDividerSettingsBinding;
import app.util.AppUtils;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.DrawerItem;

import java.util.ArrayList;

public final class SettingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, for string and identifier lookups, and for loading drawer icons.
     */
    public final Context context;
    public final DrawerItemClickListener itemClickListener;
    /**
     * Starts null and is assigned from outside. Every method here that reads it throws while it is
     * null. Bound positions index straight into this list, and assigning a new list does not
     * notify the adapter by itself.
     */
    public ArrayList<DrawerItem> drawerItems;

    public SettingListAdapter(Context context, DrawerItemClickListener itemClickListener) {
        oh.c0_2.f(itemClickListener, "onItemClickListener");
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        oh.c0_2.f(parent, "parent");
        // Type 0 is inflated through DrawerItemBinding.inflate. Any other type inflates
        // lay_drawer_item_with_divider_settings and checks its children one by one.
        if (viewType == 0) {
            DrawerItemBinding inflate = DrawerItemBinding.inflate(LayoutInflater.from(context), parent);
            return new DrawerHeaderViewHolder(inflate);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.lay_drawer_item_with_divider_settings, parent, false);
            // missingId always holds the id about to be looked up, so on a null result the
            // exception names that view. For example, if iv_drawer_img and iv_next are found but
            // line1 is not, the message names line1.
            int missingId = R.id.iv_drawer_img;
            AppCompatImageView drawerImage = (AppCompatImageView) androidx.activity.z_2.C(view, R.id.iv_drawer_img);
            if (drawerImage != null) {
                missingId = R.id.iv_next;
                // iv_next and line1 must exist, but neither is stored in the binding.
                if ((AppCompatImageView) androidx.activity.z_2.C(view, R.id.iv_next) != null) {
                    missingId = R.id.line1;
                    if (androidx.activity.z_2.C(view, R.id.line1) != null) {
                        missingId = R.id.line2;
                        View divider = androidx.activity.z_2.C(view, R.id.line2);
                        if (divider != null) {
                            missingId = R.id.root_view;
                            View rootView = androidx.activity.z_2.C(view, R.id.root_view);
                            if (rootView != null) {
                                missingId = R.id.tv_title;
                                AppCompatTextView titleText = (AppCompatTextView) androidx.activity.z_2.C(view,
                                        R.id.tv_title);
                                if (titleText != null) {
                                    // The inflated root is cast to ConstraintLayout, so the layout
                                    // must use one as its root.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    LayDrawerItemWithDividerSettingsBinding binding =
                                            new LayDrawerItemWithDividerSettingsBinding(layout, drawerImage, divider, rootView, titleText);
                                    return new DrawerRowViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        oh.c0_2.f(holder, "holder");
        // The branch follows the holder's view type, which decided the holder class in
        // onCreateViewHolder, so each cast matches.
        if (holder.getItemViewType() == 0) {
            DrawerHeaderViewHolder drawerHederVH = (DrawerHeaderViewHolder) holder;

            ArrayList<DrawerItem> arrayList = drawerItems;
            if (arrayList != null) {
                Object obj = arrayList.get(position);
                oh.c0_2.e(obj, "alDrawerData[position]");
                DrawerItem drawerItem = (DrawerItem) obj;
                drawerHederVH.binding.tvTitle.setText(localizedTitle(this, drawerItem.getScreenId()));
                int iconId = AppUtils.getDrawerIconId(context, drawerItem.getScreenId());
                Object drawableLock = a1.a_2.a;
                drawerHederVH.binding.ivDrawerImg.setImageDrawable(a1.a_2.a_3.b(context, iconId));
                ArrayList<DrawerItem> arrayList2 = drawerItems;
                if (arrayList2 != null) {
                    // The last row hides its divider. The header layout uses INVISIBLE, which
                    // keeps the divider's space. The row layout below uses GONE, which removes it.
                    if (position == arrayList2.size() - 1) {
                        drawerHederVH.binding.dividerLine.setVisibility(View.INVISIBLE);
                    } else {
                        drawerHederVH.binding.dividerLine.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                oh.c0_2.p("alDrawerData");
                throw null;
            }
            oh.c0_2.p("alDrawerData");
            throw null;
        } else {
            DrawerRowViewHolder drawerAddChildViewHolder = (DrawerRowViewHolder) holder;

            ArrayList<DrawerItem> arrayList3 = drawerItems;
            if (arrayList3 != null) {
                Object obj2 = arrayList3.get(position);
                oh.c0_2.e(obj2, "alDrawerData[position]");
                DrawerItem drawerItem2 = (DrawerItem) obj2;
                drawerAddChildViewHolder.binding.titleText.setText(localizedTitle(this, drawerItem2.getScreenId()));
                int iconId2 = AppUtils.getDrawerIconId(context, drawerItem2.getScreenId());
                Object drawableLock2 = a1.a_2.a;
                drawerAddChildViewHolder.binding.drawerImage.setImageDrawable(a1.a_2.a_3.b(context, iconId2));
                ArrayList<DrawerItem> arrayList4 = drawerItems;
                if (arrayList4 != null) {
                    // As in the header branch, only the final position hides the divider. With
                    // three items, positions 0 and 1 show it and position 2 does not.
                    if (position == arrayList4.size() - 1) {
                        drawerAddChildViewHolder.binding.divider.setVisibility(View.GONE);
                    } else {
                        drawerAddChildViewHolder.binding.divider.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                oh.c0_2.p("alDrawerData");
                throw null;
            }
            oh.c0_2.p("alDrawerData");
            throw null;
        }
    }

    // Looks up the "drawer_<screenId>" string resource, falling back to the screen id itself
    public static final String localizedTitle(SettingListAdapter adapter, String screenId) {
        oh.c0_2.c(screenId);
        // Example: screenId profile looks up a string resource named drawer_profile in package
        // com.dvir.vipdriver. getIdentifier returns 0 when no such resource exists, which selects
        // the fallback.
        String key = "drawer_" + screenId;
        int resId = adapter.context.getResources().getIdentifier(key, "string", "com.dvir.vipdriver");
        if (resId != 0) {
            return adapter.context.getString(resId);
        }
        return screenId;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list gives no rows.
        ArrayList<DrawerItem> arrayList = drawerItems;
        if (arrayList != null) {
            return arrayList.size();
        }
        oh.c0_2.p("alDrawerData");
        throw null;
    }

    // 0 when the item shares its group with the neighbouring row (or is the only item), 1 otherwise
    @Override
    public int getItemViewType(int i) {
        ArrayList<DrawerItem> arrayList = drawerItems;
        if (arrayList != null) {
            // Worked example with group ids [1,1,2]. Position 0 matches position 1 and gets 0.
            // Position 1 differs from position 2 and gets 1. Position 2 is last, differs from
            // position 1, and gets 1.
            if (arrayList.size() != 1) {
                ArrayList<DrawerItem> arrayList2 = drawerItems;
                if (arrayList2 != null) {
                    if (i == arrayList2.size() - 1) {
                        ArrayList<DrawerItem> arrayList3 = drawerItems;
                        if (arrayList3 != null) {
                            int groupId = arrayList3.get(i).getGroupId();
                            ArrayList<DrawerItem> arrayList4 = drawerItems;
                            if (arrayList4 != null) {
                                if (groupId == arrayList4.get(i - 1).getGroupId()) {
                                    return 0;
                                }
                            } else {
                                oh.c0_2.p("alDrawerData");
                                throw null;
                            }
                        } else {
                            oh.c0_2.p("alDrawerData");
                            throw null;
                        }
                    } else {
                        ArrayList<DrawerItem> arrayList5 = drawerItems;
                        if (arrayList5 != null) {
                            int groupId2 = arrayList5.get(i).getGroupId();
                            ArrayList<DrawerItem> arrayList6 = drawerItems;
                            if (arrayList6 != null) {
                                // A non-last row looks only forward. With group ids [1,2,2,3],
                                // position 2 matches position 1 but differs from position 3, so it
                                // gets 1.
                                if (groupId2 == arrayList6.get(i + 1).getGroupId()) return 0;
                            } else {
                                oh.c0_2.p("alDrawerData");
                                throw null;
                            }
                        } else {
                            oh.c0_2.p("alDrawerData");
                            throw null;
                        }
                    }
                    return 1;
                } else {
                    oh.c0_2.p("alDrawerData");
                    throw null;
                }
            }
            // A single-item list gives 0 without reading any group id.
            return 0;
        } else {
            oh.c0_2.p("alDrawerData");
            throw null;
        }
    }

    /**
     * Holder for type 0 rows. The binding's itemRootView is the click target.
     */
    public final class DrawerHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
        public final DrawerItemBinding binding;
        public DrawerHeaderViewHolder(DrawerItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.itemRootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            oh.c0_2.f(v, "v");
            DrawerItemClickListener itemClickListener = SettingListAdapter.this.itemClickListener;
            ArrayList<DrawerItem> arrayList = drawerItems;
            if (arrayList != null) {
                // The position is read when the row is clicked, so it reflects any moves since
                // binding.
                Object obj = arrayList.get(getAbsoluteAdapterPosition());
                oh.c0_2.e(obj, "alDrawerData[absoluteAdapterPosition]");
                DrawerItem drawerItem = (DrawerItem) obj;
                getAbsoluteAdapterPosition();
                itemClickListener.onItemClick(drawerItem);
                return;
            }
            oh.c0_2.p("alDrawerData");
            throw null;
        }
    }

    /**
     * Holder for type 1 rows, built from the checked layout binding.
     */
    public final class DrawerRowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
        public final LayDrawerItemWithDividerSettingsBinding binding;

        public DrawerRowViewHolder(LayDrawerItemWithDividerSettingsBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The click target is the root_view child, not the layout root passed to super.
            binding.rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            oh.c0_2.f(v, "v");
            DrawerItemClickListener itemClickListener = SettingListAdapter.this.itemClickListener;
            ArrayList<DrawerItem> arrayList = drawerItems;
            if (arrayList != null) {
                Object obj = arrayList.get(getAbsoluteAdapterPosition());
                oh.c0_2.e(obj, "alDrawerData[absoluteAdapterPosition]");
                DrawerItem drawerItem = (DrawerItem) obj;
                getAbsoluteAdapterPosition();
                itemClickListener.onItemClick(drawerItem);
                return;
            }
            oh.c0_2.p("alDrawerData");
            throw null;
        }
    }

    /**
     * Receives the DrawerItem of a clicked row from either holder type.
     */
    public static interface DrawerItemClickListener {
        void onItemClick(DrawerItem item);
    }
}
