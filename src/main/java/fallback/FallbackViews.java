package fallback;

import views.ViewTypes;

public final class FallbackViews {
    public static final ViewTypes builderType = new ViewTypes();
}
