// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.integration.cache;

/** A Cache on android.util.LruCache; its Factory is what AppComponent.cacheFactory() returns. */
public class LruCache<K, V> implements Cache<K, V> {
    private final android.util.LruCache<K, V> mCache;

    public LruCache(int maxSize) {
        this.mCache = new android.util.LruCache<>(maxSize);
    }

    @Override
    public V get(K key) {
        return mCache.get(key);
    }

    @Override
    public V put(K key, V value) {
        return mCache.put(key, value);
    }

    public static final Factory FACTORY = new Factory() {
        @Override
        public Cache build(CacheType type) {
            return new LruCache(type.maxSize);
        }
    };
}
