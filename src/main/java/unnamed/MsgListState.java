/*
 * Keeps one snapshot of the message list page. Every field is final and set only in a constructor,
 * so each change is a new instance of the subclass that names the event. Events that start afresh
 * use the short constructor, which gives offset 0, an empty list and no further page. The others
 * carry the paging data on, and mark-read and delete success add the position of the changed
 * message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the message list page: the user, the category shown (selectedId), the offset of the
 * next page, the messages loaded and the flag of the last page. Each subclass names what just
 * happened.
 */
public class MsgListState {
    private final String userId;

    private final String selectedId;

    /**
     * Offset of the next page to load; 0 in a fresh state.
     */
    private final int offset;

    /**
     * Never null once constructed.
     */
    private final List<MessageItem> messageList;

    private final boolean hasMore;

    public MsgListState(String userId, String selectedId, int offset, List<MessageItem> messageList, boolean hasMore) {
        this.userId = userId;
        this.selectedId = selectedId;
        this.offset = offset;
        // A null list becomes a new empty ArrayList so readers can iterate without a null check; a
        // list passed in is kept as given, not copied.
        this.messageList = messageList == null ? new ArrayList<>() : messageList;
        this.hasMore = hasMore;
    }

    public MsgListState(String userId, String selectedId) {
        // A fresh state: offset 0, no messages, hasMore false.
        this(userId, selectedId, 0, null, false);
    }

    public String getUserId() {
        return userId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this state too.
     */
    public List<MessageItem> getMessageList() {
        return messageList;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public static class TabSelectedState extends MsgListState {
        /**
         * Choosing a category starts from an empty, unpaged list.
         */
        public TabSelectedState(String userId, String selectedId) {
            super(userId, selectedId);
        }
    }

    public static class LoadingState extends MsgListState {
        public LoadingState(String userId, String selectedId, int offset, List<MessageItem> messageList, boolean hasMore) {
            super(userId, selectedId, offset, messageList, hasMore);
        }
    }

    public static class ReloadState extends MsgListState {
        public ReloadState(String userId, String selectedId, int offset, List<MessageItem> messageList, boolean hasMore) {
            super(userId, selectedId, offset, messageList, hasMore);
        }
    }

    public static class RefreshSuccessState extends MsgListState {
        public RefreshSuccessState(String userId, String selectedId, int offset, List<MessageItem> messageList, boolean hasMore) {
            super(userId, selectedId, offset, messageList, hasMore);
        }
    }

    public static class RefreshErrorState extends MsgListState {
        public RefreshErrorState(String userId, String selectedId, int offset, List<MessageItem> messageList, boolean hasMore) {
            super(userId, selectedId, offset, messageList, hasMore);
        }
    }

    public static class BatchDeleteSuccessState extends MsgListState {
        /**
         * After all messages are deleted the list restarts empty at offset 0.
         */
        public BatchDeleteSuccessState(String userId, String selectedId) {
            super(userId, selectedId);
        }
    }

    public static class BatchDeleteErrorState extends MsgListState {
        /**
         * Keeps the paging data passed in, so the list shown before the failed delete-all can stay
         * on screen.
         */
        public BatchDeleteErrorState(String userId, String selectedId, int offset, List<MessageItem> messageList, boolean hasMore) {
            super(userId, selectedId, offset, messageList, hasMore);
        }
    }

    public static class DeleteErrorState extends MsgListState {
        /**
         * Like the batch error, the current list and offset are carried over unchanged.
         */
        public DeleteErrorState(String userId, String selectedId, int offset, List<MessageItem> messageList, boolean hasMore) {
            super(userId, selectedId, offset, messageList, hasMore);
        }
    }

    public static class MarkReadSuccessState extends MsgListState {
        /**
         * Index of the message just marked read, as given by the creator of this state.
         */
        private final int position;

        public MarkReadSuccessState(String userId, String selectedId, int offset, List<MessageItem> messageList,
                                    boolean hasMore, int position) {
            super(userId, selectedId, offset, messageList, hasMore);
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    public static class DeleteSuccessState extends MsgListState {
        /**
         * Index of the message just deleted, as given by the creator of this state.
         */
        private final int position;

        public DeleteSuccessState(String userId, String selectedId, int offset, List<MessageItem> messageList,
                                  boolean hasMore, int position) {
            super(userId, selectedId, offset, messageList, hasMore);
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
