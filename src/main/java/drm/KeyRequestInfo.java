package drm;

/** A key request handed to a key callback. */
public class KeyRequestInfo {
}
