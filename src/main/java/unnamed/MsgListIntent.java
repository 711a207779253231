/*
 * Models each request the message list page can make as its own subclass, so the receiver tells
 * them apart by type. The base class holds the context the request runs with. Subclasses add the
 * user and category, or the index of the message acted on.
 */
package unnamed;

import android.content.Context;

/**
 * What the message list page asks of its view model (MsgListViewModel): pick the category, load
 * the first page, load the next page, confirm a delete-all, delete all, mark one read, delete one.
 */
public class MsgListIntent {
    public Context context;

    public MsgListIntent(Context context) {
        this.context = context;
    }

    public static class SelectTabIntent extends MsgListIntent {
        public String userId;

        public String selectedId;

        public SelectTabIntent(String userId, String selectedId) {
            // Picking a category passes no context; the user id and the category id are all it
            // carries.
            super(null);
            this.userId = userId;
            this.selectedId = selectedId;
        }
    }

    public static class RefreshIntent extends MsgListIntent {
        public RefreshIntent(Context context) {
            super(context);
        }
    }

    public static class LoadMoreIntent extends MsgListIntent {
        public LoadMoreIntent(Context context) {
            super(context);
        }
    }

    public static class ReloadIntent extends MsgListIntent {
        public ReloadIntent(Context context) {
            super(context);
        }
    }

    public static class DeleteMessagesIntent extends MsgListIntent {
        public DeleteMessagesIntent(Context context) {
            super(context);
        }
    }

    public static class MarkReadIntent extends MsgListIntent {
        /**
         * Position, in the list shown, of the message to mark read.
         */
        public int index;

        public MarkReadIntent(Context context, int index) {
            super(context);
            this.index = index;
        }
    }

    public static class DeleteMessageIntent extends MsgListIntent {
        /**
         * Position, in the list shown, of the message to delete.
         */
        public int index;

        public DeleteMessageIntent(Context context, int index) {
            super(context);
            this.index = index;
        }
    }
}
