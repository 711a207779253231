package unnamed;

import android.app.Activity;

/**
 * First step of the launch chain: binds the launcher page to the chain, so the later steps reach
 * it through context.getActivity().
 */
public class ActivityBindInterceptor implements PageInterceptor {
    private final Activity activity;

    public ActivityBindInterceptor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void intercept(InterceptorContext context) {
        context.bindActivity(activity);
        context.proceed();
    }
}
