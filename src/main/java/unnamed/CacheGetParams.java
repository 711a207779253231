package unnamed;

/**
 * 缓存读取参数
 */
public class CacheGetParams {
}
