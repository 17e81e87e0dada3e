/*
 * Declares a reporter that can be enabled or disabled and receives session details, plus a target
 * enum and the SessionDetails value class. SessionDetails holds one non-null sessionId and bases
 * its equality, hash code and string form on that id alone.
 */
package app.session;

import app.eventloop.Intrinsics;

public interface SessionReporter {
    boolean isEnabled();

    void reportSession(SessionDetails sessionDetails);

    enum ReportTarget {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }

    final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        @Override
        public String toString() {
            return "SessionDetails(sessionId=" + this.sessionId + ')';
        }

        @Override
        public int hashCode() {
            // Agrees with equals, which compares only sessionId, so equal details share a hash
            // code.
            return this.sessionId.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SessionDetails)) {
                return false;
            }
            SessionDetails other = (SessionDetails) obj;
            // Equal whenever the ids match, e.g. new SessionDetails("a").equals(new
            // SessionDetails("a")) is true.
            return Intrinsics.areEqual(this.sessionId, other.sessionId);
        }
    }
}
