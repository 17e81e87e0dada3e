// Stand-in for the date-picker library's base dialog: the settings shared by its dialogs.
package app.listeners;

import java.util.Date;
import java.util.TimeZone;

public class SheetBase {
    public boolean futureOnly;
    public int minutesStep = 5;
    public Date startDate;
    public Date defaultDate;
    public Date endDate;
    public TimeZone timeZone;
    /** True while the sheet is on screen. */
    public boolean shown;

    public SheetBase() {
    }
}
