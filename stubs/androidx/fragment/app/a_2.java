// Stand-in under an obfuscated name for androidx.fragment.app.BackStackRecord (a FragmentTransaction):
// each member hands on to a transaction begun on the given manager. c = addToBackStack,
// f = doAddOp (op 1 = add), d = commit.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void f(int containerViewId, Fragment fragment, String tag, int opcode) {
        if (opcode == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else {
            transaction.replace(containerViewId, fragment, tag);
        }
    }

    public int d() {
        return transaction.commit();
    }
}
