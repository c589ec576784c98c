// Stand-in for the desugared library's j$.util.concurrent.ConcurrentHashMap, which only exists
// after D8/L8 rewrites a dex: it hands on to java.util.concurrent.ConcurrentHashMap.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
