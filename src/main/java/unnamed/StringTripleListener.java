package unnamed;

/**
 * 带三个字符串参数的结果回调
 */
public interface StringTripleListener {
    /**
     * 结果回调
     *
     * @param data1 数据1
     * @param data2 数据2
     * @param data3 数据3
     */
    void onStringTriple(String data1, String data2, String data3);
}
