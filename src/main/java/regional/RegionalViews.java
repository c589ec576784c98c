package regional;

import views.ViewTypes;

public final class RegionalViews {
    public static final ViewTypes adapterType = new ViewTypes();
    /**
     * Both are shared instances, created when the class loads.
     */
    public static final ViewTypes builderType = new ViewTypes();
}
