/*
 * Gives each outcome of the label search and add screen its own subclass of one abstract base, so
 * a view can branch on the concrete type while always reading the same label list and count. Most
 * subclasses only pass those two values up. AddSuccessState and RemoveSuccessState also carry a
 * position, and AddErrorState and DuplicateErrorState carry a message. Every field is final and
 * set once in a constructor, so each change of screen state means building a new object rather
 * than editing an old one.
 */
package unnamed;

import java.util.List;

/**
 * States of the label search and add screen. Each carries the labels shown and their count (the
 * server total after a page was loaded); some add the tapped position or a message.
 */
public abstract class InterestLabelsState {
    /**
     * The list reference passed in is stored, not copied, so later edits to that list show through
     * every state that holds it.
     */
    public final List<LoginStatusInfo> labels;

    /**
     * Kept apart from labels.size(): after a page load it is the server total, which can differ
     * from the number of rows held so far.
     */
    public final int labelCount;

    public InterestLabelsState(List<LoginStatusInfo> labels, int labelCount) {
        this.labels = labels;
        this.labelCount = labelCount;
    }

    public List<LoginStatusInfo> getLabels() {
        return labels;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public static class NoNetworkState extends InterestLabelsState {
        public NoNetworkState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    public static class LoadingState extends InterestLabelsState {
        public LoadingState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    public static class LoadSuccessState extends InterestLabelsState {
        public LoadSuccessState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    public static class EmptyState extends InterestLabelsState {
        public EmptyState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    public static class LoadErrorState extends InterestLabelsState {
        public LoadErrorState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    /**
     * A separate type from LoadSuccessState, so a view can tell a first page from a later page by
     * type alone.
     */
    public static class MoreLoadedState extends InterestLabelsState {
        public MoreLoadedState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    /**
     * A separate type from LoadErrorState, so a failed later page can be told apart from a failed
     * first load.
     */
    public static class MoreLoadErrorState extends InterestLabelsState {
        public MoreLoadErrorState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    public static class SearchSuccessState extends InterestLabelsState {
        public SearchSuccessState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    public static class AddSuccessState extends InterestLabelsState {
        /**
         * Set only through the constructor; the base class keeps no position of its own.
         */
        public final int position;

        public AddSuccessState(List<LoginStatusInfo> labels, int labelCount, int position) {
            super(labels, labelCount);
            this.position = position;
        }
    }

    public static class RemoveSuccessState extends InterestLabelsState {
        public final int position;

        public RemoveSuccessState(List<LoginStatusInfo> labels, int labelCount, int position) {
            super(labels, labelCount);
            this.position = position;
        }
    }

    public static class AddErrorState extends InterestLabelsState {
        /**
         * Unlike RemoveErrorState, an add failure carries its message.
         */
        public final String message;

        public AddErrorState(List<LoginStatusInfo> labels, int labelCount, String message) {
            super(labels, labelCount);
            this.message = message;
        }
    }

    /**
     * Carries no message, so a view has only the list and count to work with here.
     */
    public static class RemoveErrorState extends InterestLabelsState {
        public RemoveErrorState(List<LoginStatusInfo> labels, int labelCount) {
            super(labels, labelCount);
        }
    }

    /**
     * The label was added or removed twice; the message comes from the server.
     */
    public static class DuplicateErrorState extends InterestLabelsState {
        public final String message;

        public DuplicateErrorState(List<LoginStatusInfo> labels, int labelCount, String message) {
            super(labels, labelCount);
            this.message = message;
        }
    }
}
