package bandcamptypes;

import views.ViewTypes;

public final class BandcampViews {
    /**
     * Two separate instances, created once when the class loads.
     */
    public static final ViewTypes adapterType = new ViewTypes();
    public static final ViewTypes builderType = new ViewTypes();
}
