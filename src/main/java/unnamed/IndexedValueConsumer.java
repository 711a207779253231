package unnamed;

/**
 * 支持索引的消费接口
 */
public interface IndexedValueConsumer<T> {

    /**
     * 消费value
     *
     * @param index 索引
     * @param value 要消费的数据
     */
    void accept(int index, T value);
}
