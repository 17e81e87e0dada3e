package app.belrovan.clicks;

/** A click target that handles the click itself (ClickDispatcher type 0). */
public interface ClickTarget {
    void onTargetClicked();
}
