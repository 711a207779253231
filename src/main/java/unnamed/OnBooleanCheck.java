/*
 * Functional predicate that takes one boolean and returns a boolean answer.
 */
package unnamed;

/**
 * 自定义的判断接口，接收一个boolean类型参数
 */
public interface OnBooleanCheck  {
    boolean test(boolean b);
}
