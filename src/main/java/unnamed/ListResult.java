/*
 * Represents the outcome of loading a list as one of eight nested subclasses, each carrying the
 * item list and a boolean flag. MessageResult adds a message text and ProgressResult adds a
 * progress number. The other six add nothing, so only their type tells them apart.
 */
package unnamed;

import java.util.List;

public abstract class ListResult {

    public List<NamedItem2> items;

    public boolean flag;

    /**
     * Stores the given list reference; items may be null, since nothing here checks it.
     */
    public ListResult(List<NamedItem2> items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }

    public List<NamedItem2> getItems() {
        return items;
    }

    public boolean getFlag() {
        return flag;
    }

    public static class SuccessResult extends ListResult {
        public SuccessResult(List<NamedItem2> items, boolean flag) {
            super(items, flag);
        }

    }

    public static class ErrorResult extends ListResult {
        public ErrorResult(List<NamedItem2> items, boolean flag) {
            super(items, flag);
        }

    }

    public static class LoadingResult extends ListResult {
        public LoadingResult(List<NamedItem2> items, boolean flag) {
            super(items, flag);
        }
    }

    public static class EmptyResult extends ListResult {
        public EmptyResult(List<NamedItem2> items, boolean flag) {
            super(items, flag);
        }
    }

    /**
     * The message is stored unchanged and may be null.
     */
    public static class MessageResult extends ListResult {
        public String message;

        public MessageResult(List<NamedItem2> items, boolean flag, String message) {
            super(items, flag);
            this.message = message;
        }
    }

    public static class RetryResult extends ListResult {
        public RetryResult(List<NamedItem2> items, boolean flag) {
            super(items, flag);
        }
    }

    /**
     * progress is stored without range checks, so its scale is set by whoever creates the result.
     */
    public static class ProgressResult extends ListResult {
        public int progress;

        public ProgressResult(List<NamedItem2> items, boolean flag, int progress) {
            super(items, flag);
            this.progress = progress;
        }
    }

    public static class CancelResult extends ListResult {
        public CancelResult(List<NamedItem2> items, boolean flag) {
            super(items, flag);
        }
    }
}
