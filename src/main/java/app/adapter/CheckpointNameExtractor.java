/*
 * Supplies each checkpoint's name as its search field; an item that isn't a Checkpoints throws
 * ClassCastException.
 */
package app.adapter;

import com.welratec.dvir.model.Checkpoints;

import app.base.BaseRecyclerAdapter;

public final class CheckpointNameExtractor implements BaseRecyclerAdapter.SearchFieldExtractor {
   @Override
   public final String apply(Object item) {
      Checkpoints checkpoints = (Checkpoints) item;
      return checkpoints.getName();
   }
}
