// Stands in for the base class of loaded site plug-ins; each plug-in overrides destroy to release what it holds.
package com.github.catvod.crawler;

public class Spider {

    public void destroy() {
    }
}
