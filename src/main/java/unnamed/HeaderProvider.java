/*
 * Supplies request headers as a map; the two shared instances give an empty map or the defaults
 * built by HttpConfig's builder.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * 请求header提供类
 *
 */
public interface HeaderProvider {
    /**
     * 空header
     */
    @Deprecated
    HeaderProvider EMPTY_HEADERS = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            // Collections.emptyMap() is immutable, so callers cannot add headers to it.
            return Collections.emptyMap();
        }
    };

    /**
     * 默认请求header
     */
    HeaderProvider DEFAULT_HEADERS = new HttpConfig.HttpConfigBuilder().build();

    /**
     * 获取请求header
     *
     * @return headers
     */
    Map<String, String> getHeaders();
}
