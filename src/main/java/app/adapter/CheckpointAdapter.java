/*
 * Binds one checkpoint row in a list. bindItem casts the binding and the item, styles the bin
 * icon, background, label and name icon by status, and chooses which action buttons appear. It
 * then fills the text fields, shows a start or end badge, and attaches click listeners that
 * capture the row position and the checkpoint. getTintedDrawable supplies the tinted backgrounds
 * for the status and badge views. The constructor gives the base adapter a shared row inflater and
 * a name extractor for search.
 */
package app.adapter;

import app.binding.CheckpointBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.Checkpoints;

import java.util.Objects;

import app.base.BaseRecyclerAdapter;
import app.ui.dialog.ViewActionClickListener;

public final class CheckpointAdapter extends BaseRecyclerAdapter {

    /**
     * Callback taking an Integer position and the Checkpoints item and returning Unit. Like the
     * three fields below it, it stays null until a caller assigns it.
     */
    public kotlin.jvm.functions.Function2<? super Integer, ? super Checkpoints, kotlin.Unit> onCheckpointClick;
    public kotlin.jvm.functions.Function2<? super Integer, ? super Checkpoints, kotlin.Unit> onPreviewClick;
    public kotlin.jvm.functions.Function2<? super Integer, ? super Checkpoints, kotlin.Unit> onLoadClick;
    public kotlin.jvm.functions.Function2<? super Integer, ? super Checkpoints, kotlin.Unit> onUnloadClick;


    @Override
    public final void bindItem(androidx.viewbinding.ViewBinding viewBinding, final Object item, final int position) {
        // Both casts expect the base adapter to pair CheckpointBinding views with Checkpoints
        // items; anything else throws ClassCastException here.
        final CheckpointBinding binding = (CheckpointBinding) viewBinding;
        final Checkpoints checkPointModel = (Checkpoints) item;
        ColorStateList iconList;


        // Status ids: 1 = visited, 2 = upcoming, 3 = missed
        int id = checkPointModel.getStatusId();
        // Status 1 takes the else branch, while 2 and 3 are cases of the switch. Any other id
        // matches no case, so the status icon, colors, label and button states stay as they were
        // before this call.
        if (id != 1) {
            switch (id) {
                case 2:
                    // Each Objects.requireNonNull(context) throws NullPointerException when the
                    // inherited context is unset, so a context must be in place before any bind.
                    binding.ivBin.setImageDrawable(a1.a_2.a_3.b(Objects.requireNonNull(context), R.drawable.ic_bin_upcoming));
                    binding.bgBinBackground.setBackground(getTintedDrawable(Objects.requireNonNull(context), R.drawable.bg_list,
                            a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.bgUpcoming)));
                    binding.lblBinStatus.setText(Objects.requireNonNull(context).getString(R.string.upcoming));

                    // The upcoming color that tints the row background is also wrapped in a
                    // ColorStateList and passed along with the name view.
                    iconList = ColorStateList.valueOf(a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.bgUpcoming));
                    p1.h_2.b(binding.tvBinName, iconList);
                    binding.tvBinName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkpoint_upcoming, 0, 0, 0);

                    binding.groupDeliver.setVisibility(View.VISIBLE);
                    binding.btnPreview.setVisibility(View.GONE);

                    // Upcoming rows show the deliver group, but btnDeliver is disabled and dimmed
                    // to half opacity. Of load and unload, only load can appear, and only when
                    // isLoad is true.
                    binding.btnDeliver.setEnabled(false);
                    binding.btnDeliver.setAlpha(0.5f);

                    binding.btnUnload.setVisibility(View.GONE);
                    binding.btnLoad.setVisibility(checkPointModel.isLoad() ? View.VISIBLE : View.GONE);
                    break;

                case 3:
                    binding.ivBin.setImageDrawable(a1.a_2.a_3.b(Objects.requireNonNull(context), R.drawable.ic_bin_missed));
                    binding.bgBinBackground.setBackground(getTintedDrawable(Objects.requireNonNull(context), R.drawable.bg_list,
                            a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.bgMissed)));
                    binding.lblBinStatus.setText(Objects.requireNonNull(context).getString(R.string.missed));

                    iconList = ColorStateList.valueOf(a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.bgMissed));
                    p1.h_2.b(binding.tvBinName, iconList);
                    binding.tvBinName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkpoint_failed, 0, 0, 0);

                    binding.groupDeliver.setVisibility(View.VISIBLE);
                    binding.btnPreview.setVisibility(View.GONE);

                    // Missed rows, like upcoming ones, get a disabled, half-transparent deliver
                    // button and hide both load and unload.
                    binding.btnDeliver.setEnabled(false);
                    binding.btnDeliver.setAlpha(0.5f);

                    binding.btnLoad.setVisibility(View.GONE);
                    binding.btnUnload.setVisibility(View.GONE);
                    break;
            }
        } else {
            binding.ivBin.setImageDrawable(a1.a_2.a_3.b(Objects.requireNonNull(context), R.drawable.ic_bin_visited));
            binding.bgBinBackground.setBackground(getTintedDrawable(Objects.requireNonNull(context), R.drawable.bg_list,
                    a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.bgVisited)));
            binding.lblBinStatus.setText(Objects.requireNonNull(context).getString(R.string.visited));

            iconList = ColorStateList.valueOf(a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.bgVisited));
            p1.h_2.b(binding.tvBinName, iconList);
            binding.tvBinName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkpoint_visit, 0, 0, 0);

            // Opacity and enabled state are reset here because the upcoming and missed branches
            // change them, and a view bound earlier may still carry those values.
            binding.btnDeliver.setAlpha(1.0f);
            binding.btnDeliver.setEnabled(true);

            // Delivered checkpoints swap the deliver group for the preview button. Example:
            // delivered true and isUnload true leave preview and unload visible, with the deliver
            // group and load gone.
            if (checkPointModel.isDelivered()) {
                binding.btnPreview.setVisibility(View.VISIBLE);
                binding.groupDeliver.setVisibility(View.GONE);
            } else {
                binding.groupDeliver.setVisibility(View.VISIBLE);
                binding.btnPreview.setVisibility(View.GONE);
            }

            binding.btnUnload.setVisibility(checkPointModel.isUnload() ? View.VISIBLE : View.GONE);
            binding.btnLoad.setVisibility(View.GONE);
        }

        // The text fields are filled for every status, including ids that matched no case above.
        binding.tvBinName.setText(checkPointModel.getName());
        binding.tvLocation.setText(checkPointModel.getAddress());
        binding.tvEst.setText(checkPointModel.getStartTime());
        binding.tvHalt.setText(checkPointModel.getPermissibleHalt());
        binding.tvCheckPointState.setText(checkPointModel.getCheckPointState());


        // A type that passes the "start" check gets a badge tinted colorStart, one that passes the
        // "end" check gets colorEnd, and any other type hides the badge. The start check runs
        // first.
        if (mh.k_2.G(checkPointModel.getType(), "start", true)) {
            binding.tvCheckPointType.setBackground(getTintedDrawable(Objects.requireNonNull(context), R.drawable.bg_checkpoint_status,
                    a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.colorStart)));
            binding.tvCheckPointType.setText(Objects.requireNonNull(context).getString(R.string.start));
            binding.tvCheckPointType.setVisibility(View.VISIBLE);
        } else if (mh.k_2.G(checkPointModel.getType(), "end", true)) {
            binding.tvCheckPointType.setBackground(getTintedDrawable(Objects.requireNonNull(context), R.drawable.bg_checkpoint_status,
                    a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.colorEnd)));
            binding.tvCheckPointType.setText(Objects.requireNonNull(context).getString(R.string.end));
            binding.tvCheckPointType.setVisibility(View.VISIBLE);
        } else {
            binding.tvCheckPointType.setVisibility(View.GONE);
        }

        binding.tvBinName.setText(checkPointModel.getName());
        binding.tvLocation.setText(checkPointModel.getAddress());
        binding.tvEst.setText(checkPointModel.getStartTime());
        binding.tvHalt.setText(checkPointModel.getPermissibleHalt());

        if (mh.k_2.G(checkPointModel.getType(), "start", true)) {
            binding.tvCheckPointType.setBackground(getTintedDrawable(Objects.requireNonNull(context), R.drawable.bg_checkpoint_status,
                    a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.colorStart)));
            binding.tvCheckPointType.setText(Objects.requireNonNull(context).getString(R.string.start));
            binding.tvCheckPointType.setVisibility(View.VISIBLE);
        } else if (mh.k_2.G(checkPointModel.getType(), "end", true)) {
            binding.tvCheckPointType.setBackground(getTintedDrawable(Objects.requireNonNull(context), R.drawable.bg_checkpoint_status,
                    a1.a_2.b_2.a(Objects.requireNonNull(context), R.color.colorEnd)));
            binding.tvCheckPointType.setText(Objects.requireNonNull(context).getString(R.string.end));
            binding.tvCheckPointType.setVisibility(View.VISIBLE);
        } else {
            binding.tvCheckPointType.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so each one holds this call's position and
        // checkpoint rather than those of an earlier bind.
        binding.btnNavigation.setOnClickListener(new ViewActionClickListener(this, checkPointModel, 1));

        binding.btnDeliver.setOnClickListener(new CheckpointClickListener(this, position, checkPointModel));


        binding.btnPreview.setOnClickListener(new CheckpointNoteClickListener(this, position, checkPointModel));

        binding.btnLoad.setOnClickListener(new ItemClickListener2(this, position, checkPointModel, 0));

        binding.btnUnload.setOnClickListener(new ItemClickAction(this, position, checkPointModel));
    }

    // Returns a mutated copy of the drawable tinted with the given color.
    public final Drawable getTintedDrawable(Context context, int icon, int colorTint) {
        // If this lookup yields null, requireNonNull on the next line throws NullPointerException
        // before mutate is reached.
        Drawable drawable = a1.a_2.a_3.b(context, icon);
        // mutate gives this drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        Drawable wrapDrawable = Objects.requireNonNull(drawable).mutate();
        // SRC_IN keeps the drawable's alpha shape and replaces the color of its pixels with
        // colorTint.
        wrapDrawable.setColorFilter(new PorterDuffColorFilter(colorTint, PorterDuff.Mode.SRC_IN));
        return wrapDrawable;
    }

    public CheckpointAdapter() {
        // Hands the shared CheckpointItemInflater instance to the base class. It also registers
        // CheckpointNameExtractor, whose apply returns each item's name, among the base adapter's
        // search extractors.
        super(CheckpointItemInflater.INSTANCE);
        addSearchExtractors(new CheckpointNameExtractor());
    }
}
