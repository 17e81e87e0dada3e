/*
 * Draws sticky date headers over a RecyclerView using one header view taken from a binding. The
 * provider gives each adapter position its header text and says whether that item starts a group.
 * getItemOffsets reserves the header's height above group-start items. onDrawOver measures and
 * lays out the header on its first call, then sets the text for each visible child and draws the
 * header just above it where a new group begins. Offsets need the header to exist, so they stay
 * zero until onDrawOver has run once.
 */
package checkincheckout;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchableContainerBinding;

import app.eventloop.c0_2;

public final class DateHeaderDecoration extends RecyclerView.ItemDecoration {
   public final SwitchableContainerBinding binding;
   /**
    * Set to true in the constructor. When true, the header is never drawn above the list's top
    * edge, so it stays pinned at y = 0 while its group scrolls up.
    */
   public final boolean pinHeader;
   public final HeaderDataProvider provider;
   /**
    * Null until the first onDrawOver, which takes it from the binding; every later draw reuses it.
    */
   public ConstraintLayout headerView;

   public DateHeaderDecoration(SwitchableContainerBinding binding, HeaderDataProvider provider) {
      this.binding = binding;
      this.pinHeader = true;
      this.provider = provider;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      c0_2.f(outRect, "outRect");
      c0_2.f(view, "view");
      c0_2.f(parent, "parent");
      c0_2.f(state, "state");
      ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
      // Every item starts with no inset, and only group-start positions get a top offset.
      outRect.set(0, 0, 0, 0);
      int position = parent.getChildAdapterPosition(view);
      if(this.provider.isHeader(position)) {
         // Before the first draw the header is still null, so getHeight fails. The exception is
         // caught and logged, and the top offset stays 0.
         try {
            View header = this.headerView;
            c0_2.c(header);
            outRect.top = header.getHeight();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      c0_2.f(canvas, "c");
      c0_2.f(parent, "parent");
      c0_2.f(state, "state");
      if(this.headerView == null) {
         SwitchableContainerBinding binding = this.binding;
         this.headerView = (ConstraintLayout)binding.rootView;
         AppCompatTextView headerDate = (AppCompatTextView)binding.contentView;
         c0_2.e(headerDate, "binding.tvHeaderDate");
         ConstraintLayout header = this.headerView;
         // Width is exact to the parent (1073741824 is MeasureSpec.EXACTLY), and height is
         // UNSPECIFIED (0), so the header takes its natural height.
         int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824);
         int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0);
         int paddingLeft = parent.getPaddingLeft();
         int paddingRight = parent.getPaddingRight();
         c0_2.c(header);
         // Works like a ViewGroup measuring a child: it subtracts the parent's padding and applies
         // the header's own layout params. For example, a 1080px list with 16px padding on each
         // side and a MATCH_PARENT header gives an exact 1048px width.
         widthSpec = ViewGroup.getChildMeasureSpec(widthSpec, paddingLeft + paddingRight, header.getLayoutParams().width);
         heightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
         header.measure(widthSpec, heightSpec);
         // The header is laid out at the origin; each draw places it by translating the canvas
         // instead of moving the view.
         header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
         // Offsets computed before the header existed are recomputed now that its height is known.
         parent.invalidateItemDecorations();
      }

      // Because this starts empty, the first visible child with non-empty header text always gets
      // a header drawn.
      String lastHeader = "";
      int index = 0;

      for(int childCount = parent.getChildCount(); index < childCount; ++index) {
         View child = parent.getChildAt(index);
         int position = parent.getChildAdapterPosition(child);
         // The one header view is reused, so its text is overwritten for every child and a draw
         // shows the text of the child being processed.
         String headerText = this.provider.headerText(position);
         ((AppCompatTextView)this.binding.contentView).setText(headerText);
         // Draw the header above the first child of each group
         if(!c0_2.a(lastHeader, headerText) || this.provider.isHeader(position)) {
            c0_2.e(child, "child");
            ConstraintLayout header = this.headerView;
            // Saving and then restoring the canvas undoes the translation, so the next header is
            // placed from the canvas origin again.
            canvas.save();
            boolean pin = this.pinHeader;
            int top = child.getTop();
            c0_2.c(header);
            float offset;
            if(pin) {
               // Example: a child at top 300 with a 60px header draws the header at 240. A child
               // at top 40 gives max(0, -20) = 0, so the header sticks to the top instead of
               // sliding off screen.
               offset = (float)Math.max(0, top - header.getHeight());
            } else {
               offset = (float)(top - header.getHeight());
            }

            canvas.translate(0.0F, offset);
            header.draw(canvas);
            canvas.restore();
            lastHeader = headerText;
         }
      }

   }

   public interface HeaderDataProvider {
      String headerText(int position);

      boolean isHeader(int position);
   }
}
