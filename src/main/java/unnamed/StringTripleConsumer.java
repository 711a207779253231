package unnamed;

/**
 * 带三个文本参数的回调
 */
public interface StringTripleConsumer {
    /**
     * 返回三个文本数据
     *
     * @param text1 文本1
     * @param text2 文本2
     * @param text3 文本3
     */
    void onStringTripleConsumed(String text1, String text2, String text3);
}
