/*
 * No-argument function that calls openAppSettings on the given AttachmentPickerFragment and
 * returns sg.j_2.a.
 */
package app.base;

public final class ReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AttachmentPickerFragment fragment;

    @Override
    public final Object invoke() {
        fragment.openAppSettings();
        return sg.j_2.a;
    }

    public ReloadAction(AttachmentPickerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
