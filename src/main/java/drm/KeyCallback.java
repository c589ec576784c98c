package drm;

import java.util.UUID;

/** Answers key and provisioning requests with response bytes. */
public interface KeyCallback {
    byte[] getKeyRequestData(UUID uuid, KeyRequestInfo request);

    byte[] createKeyRequest(CacheDataSourceProvider request);
}
