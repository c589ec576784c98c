/*
 * Holds a shared PoolConfig, built with 15 and false at class load.
 */
package app.download;

import app.task.PoolConfig;

public abstract class CacheHolder {
    public static volatile PoolConfig poolConfig;

    static {
        poolConfig = new PoolConfig(15, false);
    }
}
