package callback;

import java.io.File;

/** Receives the file the user opened in a file dialog. */
public interface FileCallback {

    void onFile(File file);
}
