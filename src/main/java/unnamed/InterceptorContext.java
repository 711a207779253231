package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs page interceptors one after another over a shared state. Each proceed() starts the next
 * interceptor; once the last one has run, proceed() does nothing.
 *
 * @param <T> the state every interceptor of the chain shares
 */
public class InterceptorContext<T> {
    private final T state;

    private final List<PageInterceptor> interceptors = new ArrayList<>();

    private int next = 0;

    private Activity activity;

    public InterceptorContext(T state) {
        this.state = state;
    }

    public InterceptorContext<T> addInterceptor(PageInterceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public void proceed() {
        if (next >= interceptors.size()) {
            return;
        }
        interceptors.get(next++).intercept(this);
    }

    /**
     * The activity the chain runs for, bound by {@link ActivityBindInterceptor}; null before.
     */
    public Activity getActivity() {
        return activity;
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }
}
