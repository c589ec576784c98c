package app.media;

/** The media's metadata. */
public class MetadataInfo {
}
