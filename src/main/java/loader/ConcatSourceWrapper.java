package loader;

import android.net.Uri;

import media.ParseFailure;
import stream.SourceInputStream;

/** Parses a loaded stream into a manifest. */
public interface ConcatSourceWrapper {
    /**
     * Throws ParseFailure when the stream cannot be read as a manifest.
     */
    Object parseManifest(Uri uri, SourceInputStream inputStream) throws ParseFailure;
}
