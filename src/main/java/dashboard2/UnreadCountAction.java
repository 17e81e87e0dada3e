package dashboard2;

import com.welratec.dvir.ui.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the messaging view model's unread count: the dashboard's message badge shows it
 * (a null count clears it).
 */
public final class UnreadCountAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DashboardFragment fragment;

    public UnreadCountAction(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object count) {
        fragment.badgeCount = count instanceof Number ? ((Number) count).intValue() : 0;
        fragment.updateBadge();
        return Unit.INSTANCE;
    }
}
