package unnamed;

/**
 * 键值对回调接口
 */
public interface KeyValueCallback<K, V> {
    /**
     * 回调带key-value键值的回调
     *
     * @param key   键
     * @param value 键对应的值
     */
    void onKeyValue(K key, V value);
}
