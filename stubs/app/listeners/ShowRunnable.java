// Stand-in for the date-picker library's deferred show of a bottom sheet.
package app.listeners;

public final class ShowRunnable implements Runnable {
    public final BottomSheet sheet;

    public ShowRunnable(BottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        sheet.show();
    }
}
