package unnamed;

import com.huawei.hms.network.embedded.m8;
import com.huawei.hms.network.embedded.p9;
import com.huawei.hms.network.embedded.r9;
import com.huawei.hms.network.embedded.t9;

import java.io.IOException;

public final class NetworkInterceptorHelper {

    // Makes sure m8 is initialized together with this class
    static {
        m8 instance = m8.a;
    }

    /**
     * Always returns null.
     */
    public static p9 intercept(t9 chain,r9 mWebCall)throws IOException{
        // Callers get null for every chain and call, and both arguments are unused.
        return null;
    }
}
