package accessibility;

import app.media.support.TaggedHolder;

/** The provider for API 26 and up; the owner has no extra data, so that hook keeps the framework's default. */
public class NodeProviderModern extends NodeProviderLegacy {

    /**
     * Adds no behaviour of its own; every action still reaches the owner through the parent.
     */
    public NodeProviderModern(TaggedHolder owner) {
        super(owner);
    }
}
