/*
 * Wraps one public raw ArrayList of entries, shared by reference.
 */
package app.fileio;

import java.util.ArrayList;

public final class FileBuffer {

    public final ArrayList entries = new ArrayList();
}
