/*
 * Generic predicate testing a request of type R against an empty MatchOptions marker.
 */
package unnamed;

public interface RequestMatcher<R> {
    interface MatchOptions {}

    boolean matches(R requestDto, MatchOptions options);
}
