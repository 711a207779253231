/*
 * Describes int[] to a typed array pool: its name, the size of one element, the array length and
 * how to allocate a new one.
 */
package unnamed;

/**
 * 整型数组池适配器
 */
public final class IntArrayPoolAdapter implements TypedArrayFactory<int[]> {
    /**
     * 名称
     */
    @Override
    public String getName() {
        return "IntegerArrayPool";
    }

    /**
     * 单个元素的字节数
     */
    @Override
    public int getSize() {
        // 32 / 8 = 4 bytes per int.
        return Integer.SIZE / Byte.SIZE;
    }

    /**
     * 获取数组长度
     *
     * @param array 数组
     */
    @Override
    public int getLength(int[] array) {
        return array.length;
    }

    /**
     * 新建数组
     *
     * @param length 长度
     */
    @Override
    public int[] newArray(int length) {
        return new int[length];
    }
}
