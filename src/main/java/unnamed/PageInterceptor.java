package unnamed;

/**
 * One step of the launch chain run by {@link InterceptorContext}. A step either hands on with
 * context.proceed() or ends the chain by not calling it.
 */
public interface PageInterceptor {
    void intercept(InterceptorContext context);
}
