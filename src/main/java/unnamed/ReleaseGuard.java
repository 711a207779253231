/*
 * Tracks whether an owner has been released. create() returns DefaultReleaseGuard, whose volatile
 * flag is set by setReleased and makes assertNotReleased throw IllegalStateException while true.
 * Calling setReleased(false) clears the flag again.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
    @NonNull
    public static ReleaseGuard create() {
        return new DefaultReleaseGuard();
    }

    public abstract void setReleased(boolean released);

    public abstract void assertNotReleased();
    
    public ReleaseGuard() { }
    
    public static class DefaultReleaseGuard extends ReleaseGuard {
        public volatile boolean released;

        @Override
        public void setReleased(boolean set) {
            this.released = set;
        }

        @Override
        public void assertNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
