package unnamed;

import java.util.concurrent.Future;

/**
 * @param <R> The type of resource that will be returned by {@link Future#get()}.
 */
public interface ResultFuture<R> extends Future<R>, SizedImageTarget<R> { }
