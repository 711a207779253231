/*
 * Holder whose five final fields are set once at construction: the first is typed as
 * AnimatableFloatValue and the other four as AnimatableValue, each returned unchanged by its
 * getter.
 */
package unnamed;

/**
 * 数值组合类
 */
public class ValueBundle {
    /**
     * 第一个数据项，float类型
     */
    public final AnimatableFloatValue first;

    /**
     * 第二个数据项
     */
    public final AnimatableValue second;

    /**
     * 第三个数据项
     */
    public final AnimatableValue third;

    /**
     * 第四个数据项
     */
    public final AnimatableValue fourth;

    /**
     * 第五个数据项
     */
    public final AnimatableValue fifth;

    /**
     * Stores the arguments in order with no null check, so any of the five may be null and its
     * getter then returns null.
     */
    public ValueBundle(AnimatableFloatValue first, AnimatableValue second, AnimatableValue third, AnimatableValue fourth,
        AnimatableValue fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * 获取第一个数据项
     *
     * @return 第一个数据项
     */
    public AnimatableFloatValue getFirst() {
        return first;
    }

    /**
     * 获取第三个数据项
     *
     * @return 第三个数据项
     */
    public AnimatableValue getThird() {
        return third;
    }

    /**
     * 获取第四个数据项
     *
     * @return 第四个数据项
     */
    public AnimatableValue getFourth() {
        return fourth;
    }

    /**
     * 获取第二个数据项
     *
     * @return 第二个数据项
     */
    public AnimatableValue getSecond() {
        return second;
    }

    /**
     * 获取第五个数据项
     *
     * @return 第五个数据项
     */
    public AnimatableValue getFifth() {
        return fifth;
    }
}
