package app.filter;

/**
 * Callback of the multi-selection dialog: once the user applies the selection it receives the
 * checked ids joined with commas and the text to show for them ("All", "A,B" or "A  +4").
 */
public interface FilterHelper {
    void onFilterApplied(String checkedIds, String displayText);
}
