/*
 * Provides a thread pool for account-picker work and keeps one shared instance in a nested holder
 * class, created when that holder class is first loaded.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public class AccountPickerThreadPool extends BaseThreadPool{

    public static class SingletonHolder {
        public static final AccountPickerThreadPool INSTANCE = new AccountPickerThreadPool();

        public static AccountPickerThreadPool get() {
            return INSTANCE;
        }
    }
    public AccountPickerThreadPool() {
        // Passes the base class 2 core threads, 4 maximum threads, a 10-second keep-alive, an
        // unbounded deque as the work queue and a thread-name label.
        super(2,
                4,
                10L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                "AccountPicker-Core-Pool" );
    }

    public static AccountPickerThreadPool getInstance() {
        return SingletonHolder.get();
    }
}
