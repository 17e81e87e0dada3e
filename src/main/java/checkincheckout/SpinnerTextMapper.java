/*
 * Gives a base recycler adapter the spinner item's text as the value its search uses for that
 * item.
 */
package checkincheckout;

import app.base.BaseRecyclerAdapter;

import com.welratec.dvir.model.SpinnerItem;

import app.eventloop.c0_2;

public final class SpinnerTextMapper implements BaseRecyclerAdapter.SearchFieldExtractor {
   @Override
   public final String apply(Object value) {
      SpinnerItem item = (SpinnerItem)value;
      c0_2.f(item, "item");
      String spinnerText = item.getSpinnerText();
      c0_2.e(spinnerText, "item.spinnerText");
      return spinnerText;
   }
}
