// Stands in for androidx.navigation.NavDirections under its obfuscated name: a() is getArguments, b() getActionId.
package k2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface y_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
