/*
 * Contract for resolving a file, which may fail as not found, and validating a file.
 */
package app.fileio;

import java.io.File;
import java.io.FileNotFoundException;

public interface FileTransformer {
    File resolveFile(File file) throws FileNotFoundException;

    boolean validate(File file);
}
