package unnamed;

/**
 * 简单工厂：根据类型创建处理器
 */
public final class TypeFactory {
    public TypeFactory() {

    }

    /**
     * 工厂方法
     *
     * @param type switch的条件
     * @return 处理器，类型未知时返回null
     */
    public static Processor3 create(final int type) {

        Processor3 processor = null;

        // Only 1 and 2 map to a processor. Any other value returns null, which callers must check.
        switch (type) {
            case 1:
                processor = new FirstProcessor();
                break;
            case 2:
                processor = new SecondProcessor();
                break;
            default:
                break;
        }

        return processor;
    }
}
