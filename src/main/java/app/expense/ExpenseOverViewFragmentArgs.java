/*
 * Holds the single navigation argument calenderSelection for the expense overview screen and
 * rebuilds it from a Bundle. Factory.fromBundle and the static fromBundle both fall back to 1 when
 * the key is missing, the same value the no-argument constructor uses. Equality and hashing depend
 * only on that int.
 */
package app.expense;

import android.os.Bundle;

public final class ExpenseOverViewFragmentArgs implements androidx.navigation.NavArgs {
    public static final Factory Factory = new Factory();
    public final int calenderSelection;

    public static final class Factory {
        public final ExpenseOverViewFragmentArgs fromBundle(Bundle bundle) {
            oh.c0_2.f(bundle, "bundle");
            bundle.setClassLoader(ExpenseOverViewFragmentArgs.class.getClassLoader());
            // The fallback depends on containsKey and not on the stored value, so a missing key
            // yields 1 while a stored 0 stays 0.
            return new ExpenseOverViewFragmentArgs(bundle.containsKey("calenderSelection") ? bundle.getInt("calenderSelection") : 1);
        }
    }

    public ExpenseOverViewFragmentArgs() {
        this.calenderSelection = 1;
    }

    public ExpenseOverViewFragmentArgs(int calenderSelection) {
        this.calenderSelection = calenderSelection;
    }

    public static final ExpenseOverViewFragmentArgs fromBundle(Bundle bundle) {
        return Factory.fromBundle(bundle);
    }

    public int hashCode() {
        // The int itself is the hash, so args with equal calenderSelection always hash alike; for
        // example, 3 hashes to 3.
        return this.calenderSelection;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExpenseOverViewFragmentArgs(");
        sb.append("calenderSelection=");
        sb.append(this.calenderSelection);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        ExpenseOverViewFragmentArgs expenseOverViewFragmentArgs;
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ExpenseOverViewFragmentArgs) && this.calenderSelection == (expenseOverViewFragmentArgs = (ExpenseOverViewFragmentArgs) obj).calenderSelection) {
            return true;
        }
        return false;
    }
}
