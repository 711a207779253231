/*
 * Shows a list of message models in a RecyclerView, with one extra footer row after the last
 * message for load-more status. A row's view type comes from the message's type field, or from
 * whether it has an image and detail text, and picks one of three holder layouts. Clicking a row
 * opens it as an HTML page and, if unread, marks it read; a long press can offer a delete dialog
 * handled by DeleteConfirmListener and DeleteResultCallback. A scroll listener added in the
 * constructor calls loadMoreListener at the bottom, and footerState, set through setFooterState,
 * decides the footer's look.
 */
package com.ralrerel.hcmessage.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.framework.analytics.AnalyticsReporter;
import common.base.framework.event.notify.EventNotifier;
import common.base.framework.i18n.Localizer;
import common.base.framework.image.ImageLoadHelper;
import com.lormenia.portalapp.log.HCLog;
import common.base.framework.stat.ViewClickTracker;
import unnamed.StringUtils;
import common.base.message.MessageManager;
import common.base.message.callback.MessageCallback;
import common.base.message.util.MessageFormatUtils;
import common.base.message.view.listener.LoadMoreListener;
import common.base.platform.router.UrlRouter;
import common.base.ui.dialog.DialogBuilder;
import common.base.web.data.model.HtmlPageInfo;
import common.base.web.launch.HtmlPageLauncher;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.model.HCMessageModel;
import com.ralrerel.hcmessage.ui.HCMessageListActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * message list adapter
 */
public class HCMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the colours and the dialog builder; the activity field is what message pages are
     * opened from.
     */
    private final Context context;

    /**
     * Held by reference, not copied, so DeleteResultCallback removes deleted models from this same
     * list; list index i is adapter row i.
     */
    private final List<HCMessageModel> messages;

    /**
     * Used to open message pages and cast to HCMessageListActivity whenever the empty view must be
     * refreshed.
     */
    private final Activity activity;

    private static final String TAG = "HCMessageListAdapter";

    /**
     * Chosen for type "1", or for any other type when the message has no content image.
     */
    private static final int MESSAGE_CONTENT_ONE = 1;

    private static final int MESSAGE_CONTENT_TWO = 2;

    private static final int MESSAGE_TOAST = 3;

    /**
     * Kept apart from the three content types so getItemViewType can return it for the extra last
     * row.
     */
    private static final int MESSAGE_FOOTER = 999;

    /**
     * First-line leading margin in pixels for unread titles; wrapped lines start with no margin.
     */
    private static final int INDENT_SIZE = 40;

    /**
     * Compared against "-1", which gives type-one rows the invalid-message style, direct URL
     * routing on click and no delete dialog on long press.
     */
    private final String listType;

    /**
     * May be null; loadMoreIfAtEnd still switches the footer to loading but requests nothing.
     */
    private final LoadMoreListener loadMoreListener;

    /**
     * Written by onScrolled from the sign of dy, so loading only starts when the last scroll
     * movement was downward.
     */
    private boolean scrollingDown = false;

    // 1 加载中，2 默认，3 没有更多数据
    private int footerState = 2;

    /**
     * @param context 上下文
     * @param messages 消息列表
     * @param activity 消息列表界面实例
     * @param listType 消息列表类型
     */
    public HCMessageListAdapter(Context context, List<HCMessageModel> messages, Activity activity, String listType
            , RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
        this.context = context;
        this.messages = messages;
        this.activity = activity;
        this.listType = listType;
        this.loadMoreListener = loadMoreListener;
        // Each adapter adds its own listener to the given RecyclerView; the layout manager must be
        // a LinearLayoutManager for the unchecked cast below.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                loadMoreIfAtEnd(newState, layoutManager);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A zero dy also clears the flag.
                scrollingDown = dy > 0;
            }
        });
    }

    /**
     * Returns the live list, so changes made by callers such as DeleteResultCallback show up in
     * the adapter.
     */
    public static List<HCMessageModel> getMessages(HCMessageListAdapter adapter) {
        return adapter.messages;
    }

    public static Activity getActivity(HCMessageListAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still counts 1 and shows only the footer.
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is always the footer; e.g. with 3 messages getItemCount is 4, and position
        // 3 returns MESSAGE_FOOTER before messages.get(3) could go out of range.
        if (position >= getItemCount() - 1) {
            return MESSAGE_FOOTER;
        }
        // An explicit type of "1", "2" or "3" wins over the content-based checks below.
        if ("1".equals(messages.get(position).getType())) {
            return MESSAGE_CONTENT_ONE;
        }
        if ("2".equals(messages.get(position).getType())) {
            return MESSAGE_CONTENT_TWO;
        }
        if ("3".equals(messages.get(position).getType())) {
            return MESSAGE_TOAST;
        }

        // type字段未知时，根据图片和详情是否为空判断类型
        if (StringUtils.isEmpty(messages.get(position).getContentImage())) {
            // No image means the text-only type-one layout, whatever the detail holds; an image
            // without detail gives type three, and an image with detail gives type two.
            return MESSAGE_CONTENT_ONE;
        } else if (StringUtils.isEmpty(messages.get(position).getContentDetail())) {
            return MESSAGE_TOAST;
        } else {
            return MESSAGE_CONTENT_TWO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (MESSAGE_CONTENT_ONE == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_list_one_layout, parent, false);
            return new HCMessageViewHolder$ViewHolderOne(view);
        } else if (MESSAGE_CONTENT_TWO == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_list_two_layout, parent, false);
            return new HCMessageViewHolder$ViewHolderTwo(view);
        } else if (MESSAGE_TOAST == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_list_three_layout, parent, false);
            return new HCMessageViewHolder$ViewHolderThree(view);
        } else if (MESSAGE_FOOTER == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            return new HCFooterViewHolder(view);
        } else {
            // Any other view type gets the type-two layout.
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_list_two_layout, parent, false);
            return new HCMessageViewHolder$ViewHolderTwo(view);
        }
    }

    @NonNull
    private SpannableString createIndentedTitle(@NonNull String title) {
        // The span covers the whole title, but LeadingMarginSpan.Standard(INDENT_SIZE, 0) indents
        // only its first line.
        SpannableString spannableString = new SpannableString(title);
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(INDENT_SIZE, 0);
        spannableString.setSpan(leadingMarginSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void markReadAndOpen(final HCMessageModel model, final int position) {
        // The placeholders are plain words, replaced in turn: title first, then publish time,
        // category name and detail.
        String template = "<p class=\"header-title\">\n" +
            "    MESSAGE_TITLE\n" +
            "</p>\n" +
            "<p class=\"header-sub-title\">\n" +
            "MESSAGE_PUBLISH_TIME | CATEGORY_ID\n" +
            "</p>\n" +
            "<div class=\"baby-content\">\n" +
            "    MESSAGE_CONTENT\n" +
            "</div>";
        // String.replace throws on a null replacement, so the title must be non-null here. A null
        // content detail is shown as empty.
        String content = template
                .replace("MESSAGE_TITLE", model.getTitle())
                .replace("MESSAGE_PUBLISH_TIME", MessageFormatUtils.formatDetailTime(model.getPulishTime()))
                .replace("CATEGORY_ID", MessageFormatUtils.getCategoryName(model.getCategoryId()))
                .replace("MESSAGE_CONTENT", model.getContentDetail() == null ? "" : model.getContentDetail());
        // The page opens before the read-status check, so messages already read open the same way
        // without a server call.
        HtmlPageInfo htmlContent = new HtmlPageInfo();
        htmlContent.setContent(content);
        htmlContent.setTitle(model.getTitle());
        HtmlPageLauncher.getInstance().open(activity, htmlContent);

        // read status, 0 un-read
        if (!"0".equals(model.getReadStatus())) {
            return;
        }
        // markRead takes a list, so this one-element list holds just the clicked model, sent with
        // its category id.
        List<HCMessageModel> messages = new ArrayList<>();
        messages.add(model);
        MessageManager.markRead(messages, model.getCategoryId(), new MessageCallback() {
            @Override
            public void failureCallback(String errorMsg, String errorCode) {
                // Failure is only logged; the row keeps its unread look and its status stays "0",
                // so a later click calls markRead again.
                HCLog.error(TAG, "markReadMessage | mark read message failure!");
            }

            @Override
            public void successCallback(boolean result, Object object) {
                EventNotifier.getInstance().post("messageChange");
                // Any value other than "0" counts as read in the bind methods, so
                // notifyItemChanged redraws the row without the red point.
                model.setReadStatus("");
                notifyItemChanged(position);
                ((HCMessageListActivity)getActivity(HCMessageListAdapter.this)).updateEmptyView(false);
            }
        });
    }

    /**
     * Runs on every scroll-state change. Loading starts only when scrolling has stopped, the last
     * row is completely visible, the last movement was downward and footerState is not 3; e.g.
     * with 10 messages the layout manager counts 11 items, and index 10, the footer, must be fully
     * visible.
     */
    private void loadMoreIfAtEnd(int scrollState, LinearLayoutManager layoutManager) {
        // 如果RecyclerView滑动到底部，并且没有加载完成
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
                && scrollingDown && footerState != 3) {
            // 设置正在加载数据状态
            footerState = 1;
            // Rebinds every row, so the footer redraws in the loading state.
            notifyDataSetChanged();
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    private void bindFooter(HCFooterViewHolder footerViewHolder, int position) {
        // Footer holders are recycled, so the previous state is cleared first; a footerState other
        // than 1, 2 or 3 leaves the view in its reset state.
        footerViewHolder.loadingView.reset();
        if (1 == footerState) {
            footerViewHolder.loadingView.showLoading(Localizer.getString("m_global_loading"));
        } else if (2 == footerState) {
            footerViewHolder.loadingView.showDefault();
        } else if (3 == footerState) {
            footerViewHolder.loadingView.showNoMoreData(Localizer.getString("m_global_no_more_data"));
        }
    }

    /**
     * Only stores the value; the footer shows it after the next rebind, and 3 blocks further
     * load-more triggers until another value is set.
     */
    public void setFooterState(int state) {
        footerState = state;
    }

    private void bindTypeOne(HCMessageViewHolder$ViewHolderOne holder, final int position) {
        final HCMessageModel model = messages.get(position);
        holder.timeView.setText(MessageFormatUtils.formatListTime(model.getPulishTime()));

        // Every space character is removed from the detail text before it is shown.
        String messageDetail = StringUtils.toDisplayText(model.getContentDetail()).replace(" ", "");
        holder.contentView.setText(messageDetail);
        holder.actionView.setText(model.getActionText());
        // The label text is set on every bind, but the label is only made visible in the invalid
        // branch.
        holder.invalidView.setText(Localizer.getString("m_message_invalid"));

        // Holders are reused, so each branch sets every visibility, colour and listener it relies
        // on; the invalid branch clears both listeners so that a recycled row keeps no earlier
        // handler.
        if ("-1".equals(listType) && !model.getValid()) {
            // 设置为失效消息的样式
            holder.redPoint.setVisibility(View.GONE);
            holder.titleView.setText(model.getTitle());
            holder.invalidView.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c3a40));
            holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c3a40));
            holder.actionView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c3a40));
            holder.contentLayout.setOnClickListener(null);
            holder.contentLayout.setOnLongClickListener(null);
            return;
        } else {
            holder.invalidView.setVisibility(View.GONE);
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c1));
            holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c3));
            holder.actionView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c1));
            if ("0".equals(model.getReadStatus())) { // 0 未读
                holder.redPoint.setVisibility(View.VISIBLE);
                holder.titleView.setText(createIndentedTitle(model.getTitle()));
            } else {
                holder.redPoint.setVisibility(View.GONE);
                holder.titleView.setText(model.getTitle());
            }
        }

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickTracker.trackClick(view);
                HCLog.info(TAG, "click!  typeOne !");
                // For listType "-1", a click routes straight to the action URL: requestType "1"
                // passes it as the requestUrl of a galaxy application, "2" parses it as
                // application info, and any other value does nothing.
                if ("-1".equals(listType)) {
                    if ("1".equals(model.getRequestType())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("requestUrl", model.getActionUrl());
                        UrlRouter.getInstance().open(HCApplicationCenter.getInstance().buildApplicationInfo("galaxy", map));
                    } else if ("2".equals(model.getRequestType())) {
                        UrlRouter.getInstance().open(HCApplicationCenter.getInstance().parseApplicationInfo(model.getActionUrl()));
                    }
                } else {
                    markReadAndOpen(model, position);
                }

            }
        });
        holder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HCLog.info(TAG, "long click! typeOne !");
                // Delete is offered only outside listType "-1", and the expose event is reported
                // after the dialog has been shown.
                if (!"-1".equals(listType)) {
                    showDeleteDialog(model, position);
                    AnalyticsReporter.getInstance().report("", "message_delete", "expose", null, null);
                }
                // The long press is consumed when the delete dialog is offered.
                return !"-1".equals(listType);
            }
        });
    }

    /**
     * The click handlers keep only the bound position and look up messages.get(position) again
     * when they fire.
     */
    private void bindTypeThree(HCMessageViewHolder$ViewHolderThree viewHolderThree, final int position) {
        if ("0".equals(messages.get(position).getReadStatus())) { // 0 未读
            viewHolderThree.redPoint.setVisibility(View.VISIBLE);
            viewHolderThree.titleView.setText(createIndentedTitle(messages.get(position).getTitle()));
        } else {
            viewHolderThree.redPoint.setVisibility(View.GONE);
            viewHolderThree.titleView.setText(messages.get(position).getTitle());
        }
        viewHolderThree.timeView.setText(MessageFormatUtils.formatListTime(messages.get(position).getPulishTime()));

        // icon_list_image is passed to ImageLoadHelper along with the content image URL.
        ImageLoadHelper.loadImage(
                viewHolderThree.imageView,
                messages.get(position).getContentImage(),
                R.mipmap.icon_list_image, 4, 1);
        viewHolderThree.actionView.setText(messages.get(position).getActionText());

        viewHolderThree.contentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ViewClickTracker.trackClick(view);
                HCLog.info(TAG, "click!  typeThree !");
                markReadAndOpen(messages.get(position), position);
            }
        });
        viewHolderThree.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HCLog.info(TAG, "long click! typeThree !");
                // Unlike type one, type-three rows offer deletion whatever listType is.
                showDeleteDialog(messages.get(position), position);
                return true;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatches on the holder's class; this matches the view type because onCreateViewHolder
        // creates one holder class per type.
        if (viewHolder instanceof HCMessageViewHolder$ViewHolderOne) {
            bindTypeOne((HCMessageViewHolder$ViewHolderOne) viewHolder, position);
        } else if (viewHolder instanceof HCMessageViewHolder$ViewHolderTwo) {
            bindTypeTwo((HCMessageViewHolder$ViewHolderTwo) viewHolder, position);
        } else if (viewHolder instanceof HCMessageViewHolder$ViewHolderThree) {
            bindTypeThree((HCMessageViewHolder$ViewHolderThree) viewHolder, position);
        } else if (viewHolder instanceof HCFooterViewHolder) {
            bindFooter((HCFooterViewHolder) viewHolder, position);
        }
    }

    /**
     * Follows the same steps as bindTypeThree and adds the detail text; there is no
     * invalid-message style here.
     */
    private void bindTypeTwo(HCMessageViewHolder$ViewHolderTwo viewHolderTwo, final int position) {
        if ("0".equals(messages.get(position).getReadStatus())) { // 0 未读
            viewHolderTwo.redPoint.setVisibility(View.VISIBLE);
            viewHolderTwo.titleView.setText(createIndentedTitle(messages.get(position).getTitle()));
            HCLog.info(TAG, "type two set red point ");
        } else {
            viewHolderTwo.redPoint.setVisibility(View.GONE);
            viewHolderTwo.titleView.setText(messages.get(position).getTitle());
        }
        HCLog.info(TAG, "type two set red point success ");
        viewHolderTwo.timeView.setText(MessageFormatUtils.formatListTime(messages.get(position).getPulishTime()));

        ImageLoadHelper.loadImage(
                viewHolderTwo.imageView,
                messages.get(position).getContentImage(),
                R.mipmap.icon_list_image, 4, 1);

        // The detail loses every space character here, the same as in type-one rows.
        String messageDetail = messages.get(position).getContentDetail();
        messageDetail = StringUtils.toDisplayText(messageDetail).replace(" ", "");
        viewHolderTwo.contentView.setText(messageDetail);
        viewHolderTwo.actionView.setText(messages.get(position).getActionText());

        viewHolderTwo.contentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ViewClickTracker.trackClick(view);
                HCLog.info(TAG, "click!  typeTwo !");
                markReadAndOpen(messages.get(position), position);

            }
        });
        viewHolderTwo.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HCLog.info(TAG, "long click! typeTwo !");

                showDeleteDialog(messages.get(position), position);
                return true;
            }
        });
    }


    public void showDeleteDialog(final HCMessageModel model, final int position) {

        // The same builder goes to both buttons so that either one can dismiss the dialog; the
        // position is fixed at long-press time and used later by DeleteResultCallback.
        final DialogBuilder.Builder builder = new DialogBuilder.Builder(context);
        builder.setTitle(Localizer.getString("d_message_delete_one_message"));
        builder.setCancelable(true);
        builder.setPositiveButton(Localizer.getString("oper_global_confirm_delete"), new DeleteConfirmListener(HCMessageListAdapter.this, model, position, builder));

        builder.setNegativeButton(Localizer.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
            }
        });
        builder.create().show();
    }

}
