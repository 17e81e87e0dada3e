// Stand-in for androidx.navigation.ui.AppBarConfiguration (navigation-ui is not on the class path):
// the set of top-level destinations, where the toolbar shows no up arrow.
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    private final Set<Integer> topLevelDestinations;

    private AppBarConfiguration(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }

    public Set<Integer> getTopLevelDestinations() {
        return topLevelDestinations;
    }

    public boolean isTopLevelDestination(NavDestination destination) {
        return destination != null && topLevelDestinations.contains(destination.getId());
    }

    public static final class Builder {
        private final Set<Integer> topLevelDestinations = new HashSet<>();

        public Builder(Set<Integer> topLevelDestinationIds) {
            topLevelDestinations.addAll(topLevelDestinationIds);
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(topLevelDestinations);
        }
    }
}
