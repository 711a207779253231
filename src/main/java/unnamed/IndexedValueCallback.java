package unnamed;

/**
 * 带下标的数据回调接口
 */
public interface IndexedValueCallback<T> {
    /**
     * 回调带下标的数据
     *
     * @param index 下标
     * @param data  回调数据
     */
    void onIndexedValue(int index, T data);
}
