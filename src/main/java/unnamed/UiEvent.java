/*
 * Defines a small family of UI event types. Each keeps its data in public fields set by its
 * constructor and exposes getters for reading it back. ContextEvent holds a context, and
 * ShareEvent holds a context with a label, URL and text. TitledEvent holds a context with a title,
 * count and flag, EnabledEvent holds an on/off value, and EmptyEvent holds nothing.
 */
package unnamed;

import android.content.Context;

/**
 * UI事件
 *
 */
public class UiEvent {
    /**
     * 包含上下文的事件
     */
    public static class ContextEvent extends UiEvent {
        /**
         * The field is public and non-final, so a handler can replace the context after
         * construction, and getContext returns the current value.
         */
        public Context context;

        public ContextEvent(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    public static class ShareEvent extends UiEvent {
        public Context context;

        public String label;

        public String url;


        public String text;

        /**
         * Parameters map by position, not by name: value is stored as url and title is stored as
         * text.
         */
        public ShareEvent(Context context, String label, String value, String title) {
            this.context = context;
            this.label = label;
            this.url = value;
            this.text = title;
        }

        public Context getContext() {
            return context;
        }

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 空事件
     */
    public static class EmptyEvent extends UiEvent {
    }

    /**
     * 包含上下文、标题、数量和标志的事件
     */
    public static class TitledEvent extends UiEvent {
        public Context context;

        public String title;

        public int count;

        public boolean flag;

        public TitledEvent(Context context, String title, int count, boolean flag) {
            this.context = context;
            this.title = title;
            this.count = count;
            this.flag = flag;
        }

        public Context getContext() {
            return context;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public boolean isFlag() {
            return flag;
        }
    }

    public static class EnabledEvent extends UiEvent {
        public boolean enabled;

        public EnabledEvent(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
