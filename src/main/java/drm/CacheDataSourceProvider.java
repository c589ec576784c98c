package drm;

/** A provisioning request handed to a key callback. */
public class CacheDataSourceProvider {
}
