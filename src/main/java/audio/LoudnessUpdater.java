package audio;

import android.os.Bundle;

// Changes the loudness parameters the platform proposes for a codec.
public interface LoudnessUpdater {

    /**
     * Passes the proposed parameters through unchanged.
     */
    LoudnessUpdater DEFAULT = parameters -> parameters;

    Bundle update(Bundle parameters);
}
