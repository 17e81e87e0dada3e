/*
 * Binds trip checkpoint items to list rows. It picks the icon, the tinted background, the status
 * label and the deliver/preview buttons from the item's numeric status, and a start/end badge from
 * its type text. Rows are built by DaldaRelInflater, and the list is searched by checkpoint name
 * through DaldaRelNameProvider. The host sets the optional click callbacks. The navigation button
 * starts a view intent from the stored activity.
 */
package app.adapter;

import binding.LayItemTripCheckpointBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.DaldaRel;

import org.jetbrains.annotations.NotNull;

import app.base.BaseRecyclerAdapter;
import compat.ResourceCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.StringsExt;
import widget.TintHelper;

public final class DaldaRelAdapter extends BaseRecyclerAdapter<DaldaRel, LayItemTripCheckpointBinding> {
    /**
     * Each callback gets the row position and item captured at bind time. A null callback means
     * that click does nothing.
     */
    public Function2<? super Integer, ? super DaldaRel, Unit> onDeliverClick, onPreviewClick, onCheckPointClick;
    /**
     * Used only to start the navigation intent, so it must be an activity that can launch other
     * apps.
     */
    public final Activity activity;

    public DaldaRelAdapter(Activity activity) {
        super(DaldaRelInflater.INSTANCE);
        this.activity = activity;
        addSearchExtractors(new DaldaRelNameProvider());

    }


    /**
     * mutate() gives this drawable its own state, so the color filter does not tint other
     * drawables loaded from the same resource. SRC_IN swaps the drawable's colors for the given
     * color and keeps its alpha shape.
     */
    public Drawable tintDrawable(Context context, int icon, int color) {
        Drawable icBin = ResourceCompat.DrawableImpl.getDrawable(context, icon);
        Drawable myDrawable = icBin.mutate();
        myDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));


        return myDrawable;
    }

    /**
     * Status 1 is visited, 2 is upcoming and 3 is missed. There is no default branch, so any other
     * status leaves the icon, colors and buttons from whatever item the recycled row showed last.
     */
    @Override
    public void bindItem(@NotNull LayItemTripCheckpointBinding binding, @NotNull DaldaRel item, int position) {
        //DaldaRel status
        switch (item.getStatusId()) {

            case 1: {//past
                binding.ivBin.setImageDrawable(ResourceCompat.DrawableImpl.getDrawable(context, R.drawable.ic_bin_visited));
                binding.bgBinBackground.setBackground(tintDrawable(context, R.drawable.bg_list, ResourceCompat.ColorImpl.getColor(context, R.color.bgVisited)));
                binding.lblBinStatus.setText(context.getString(R.string.visited));


                TintHelper.applyTint(binding.tvBinName, ColorStateList.valueOf(ResourceCompat.ColorImpl.getColor(context, R.color.bgVisited)));

                // Each status branch sets the deliver button's enabled state and alpha. A recycled
                // row that last showed a disabled upcoming item must be restored here.
                binding.btnDeliver.setAlpha(1f);
                binding.btnDeliver.setEnabled(true);


                // A visited item that was already delivered shows only the preview button;
                // otherwise only the deliver group shows.
                if (item.isDeliverd()) {
                    binding.btnPreview.setVisibility(View.VISIBLE);
                    binding.groupDeliver.setVisibility(View.GONE);
                } else {
                    binding.groupDeliver.setVisibility(View.VISIBLE);
                    binding.btnPreview.setVisibility(View.GONE);

                }


                break;
            }
            case 2: {//future
                binding.ivBin.setImageDrawable(ResourceCompat.DrawableImpl.getDrawable(context, R.drawable.ic_bin_upcoming));
                binding.bgBinBackground.setBackground(tintDrawable(context, R.drawable.bg_list, ResourceCompat.ColorImpl.getColor(context, R.color.bgUpcoming)));
                binding.lblBinStatus.setText(context.getString(R.string.upcoming));

                TintHelper.applyTint(binding.tvBinName, ColorStateList.valueOf(ResourceCompat.ColorImpl.getColor(context, R.color.bgUpcoming)));

                binding.groupDeliver.setVisibility(View.VISIBLE);
                binding.btnPreview.setVisibility(View.GONE);

                // An upcoming stop cannot be delivered yet, so the button is disabled and drawn at
                // half opacity.
                binding.btnDeliver.setEnabled(false);
                binding.btnDeliver.setAlpha(0.5f);
                break;

            }
            case 3: {
                //Missed

                binding.ivBin.setImageDrawable(ResourceCompat.DrawableImpl.getDrawable(context, R.drawable.ic_bin_missed));

                binding.bgBinBackground.setBackground(tintDrawable(context, R.drawable.bg_list, ResourceCompat.ColorImpl.getColor(context, R.color.bgMissed)));
                binding.lblBinStatus.setText(context.getString(R.string.missed));
                TintHelper.applyTint(binding.tvBinName, ColorStateList.valueOf(ResourceCompat.ColorImpl.getColor(context, R.color.bgMissed)));

                binding.groupDeliver.setVisibility(View.VISIBLE);

                binding.btnPreview.setVisibility(View.GONE);

                binding.btnDeliver.setEnabled(false);
                binding.btnDeliver.setAlpha(0.5f);


                TintHelper.applyTint(binding.tvBinName, ColorStateList.valueOf(ResourceCompat.ColorImpl.getColor(context, R.color.bgMissed)));
                binding.btnDeliver.setAlpha(0.5f);
                break;
            }

        }
        // Name and stoppage type are set for every status, including statuses no branch handles.
        binding.tvBinName.setText(item.getCheckpointName());
        binding.tvStoppageType.setText(item.getStoppageType());

        // Only type "start" or "end" gets a colored badge. Any other type hides the badge, so a
        // recycled row never keeps an old one.
        if (StringsExt.equals(item.getType(), "start", true)) {
            binding.tvCheckPointType.setBackground(tintDrawable(context, R.drawable.bg_checkpoint_status, ResourceCompat.ColorImpl.getColor(context, R.color.colorStart)));
            binding.tvCheckPointType.setText(context.getString(R.string.start));
            binding.tvCheckPointType.setVisibility(View.VISIBLE);

        } else if (StringsExt.equals(item.getType(), "end", true)) {
            binding.tvCheckPointType.setBackground(tintDrawable(context, R.drawable.bg_checkpoint_status, ResourceCompat.ColorImpl.getColor(context, R.color.colorEnd)));
            binding.tvCheckPointType.setText(context.getString(R.string.end));
            binding.tvCheckPointType.setVisibility(View.VISIBLE);
        } else {
            binding.tvCheckPointType.setVisibility(View.GONE);
        }


        // The listeners capture this bind's position and item, so each rebind replaces them with
        // current values.
        binding.ivCheckPointInfo.setOnClickListener(v -> {

            if (onCheckPointClick != null) {
                onCheckPointClick.invoke(position, item);
            }


        });
        binding.btnNavigation.setOnClickListener(v -> {

            // starts navigation to the checkpoint from the hosting activity
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(item.getCheckpointName())));
            // The checkpoint name is encoded before it is added to the navigation URI, so spaces
            // or symbols in the name do not break the query.
            activity.startActivity(intent);


        });
        binding.btnDeliver.setOnClickListener(v -> {
            if (onDeliverClick != null) {
                onDeliverClick.invoke(position, item);
            }

        });
        binding.btnPreview.setOnClickListener(v -> {
            if (onPreviewClick != null) {
                onPreviewClick.invoke(position, item);
            }


        });

    }


}
