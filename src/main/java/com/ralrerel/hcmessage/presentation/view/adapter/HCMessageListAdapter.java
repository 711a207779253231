/*
 * Adapter for a message list that shows each message in one of three row layouts and always ends
 * with one footer row for paging state. getItemViewType picks a layout from the item's type string
 * or, failing that, from its image and content; onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder hands off to bindTypeOne, bindTypeTwo, bindTypeThree or bindFooter. Taps
 * open an HTML detail page, or in the container category open a routed URL. Long presses show a
 * delete dialog whose confirm goes to deleteListener. The scroll listener, maybeLoadMore,
 * setLoadState and bindFooter share hasMore and loadState to drive paging.
 */
package com.ralrerel.hcmessage.presentation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;
import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.databinding.ItemLoadMoreBinding;
import com.ralrerel.hcmessage.databinding.ItemMessageListOneLayoutBinding;
import com.ralrerel.hcmessage.databinding.ItemMessageListThreeLayoutBinding;
import com.ralrerel.hcmessage.databinding.ItemMessageListTwoLayoutBinding;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.HCLanguage;
import unnamed.ImageLoaderUtil;
import unnamed.IndexListener2;
import unnamed.LoadMoreListener;
import unnamed.MessageItem;
import unnamed.ResultCallback5;
import unnamed.ServiceRegistry2;
import unnamed.SmartProgramNavigator;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.VerifyCallback;
import unnamed.WebViewTemplateModel;
import unnamed.Router;

/**
 * 三类消息的的适配器
 */
public class HCMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HCMessageListAdapter";

    /**
     * Paging states held in loadState; setLoadState takes the same raw numbers: 1 loading, 2
     * initial, 3 no more data.
     */
    private static final int ITEM_STATE_LOADING = 1;

    private static final int ITEM_STATE_INITIAL = 2;

    private static final int ITEM_STATE_NO_MORE_DATA = 3;

    /**
     * View types returned by getItemViewType for the three message layouts.
     */
    private static final int MESSAGE_LIST_ONE_LAYOUT_TYPE = 1;

    private static final int MESSAGE_LIST_TWO_LAYOUT_TYPE = 2;

    private static final int MESSAGE_LIST_THREE_LAYOUT_TYPE = 3;

    /**
     * View type of the trailing footer row, kept apart from the layout types 1 to 3.
     */
    private static final int MESSAGE_LIST_FOOTER = 999;

    /**
     * Category in which type-one taps route by request type instead of opening the detail page,
     * type-one long presses do nothing, and items that are not valid are drawn as invalid.
     */
    private static final String CONTAINER_MESSAGE_CATEGORY_ID = "100000";

    /**
     * Request types compared in onTypeOneClick: "1" passes the action URL as requestUrl to a page
     * of the app id below, and "2" treats the action URL as a page id.
     */
    private static final String CONTAINER_MESSAGE_ACTION_TYPE_JUMP_EXTERNAL_URL = "1";

    private static final String CONTAINER_MESSAGE_ACTION_TYPE_JUMP_INTERNAL_URL = "2";

    private static final String MESSAGE_CONTAINER_APP_ID = "galaxy";

    /**
     * HTML for the detail page; openMessageDetail swaps each upper-case placeholder for an escaped
     * value.
     */
    private static final String MESSAGE_DETAIL_TEMPLATE = "<p class=\"header-title\">\n    MESSAGE_TITLE\n</p>\n<p class=\"header-sub-title\">\nMESSAGE_PUBLISH_TIME | CATEGORY_ID\n</p>\n<div class=\"baby-content\">\n    MESSAGE_CONTENT\n</div>";

    /**
     * Current messages, replaced wholesale by setMessages; the row count is its size plus one for
     * the footer.
     */
    public List<MessageItem> items = new ArrayList<>();

    /**
     * Told the position of an unread message once its detail page opens; openMessageDetail calls
     * it directly for unread items, so it must be set beforehand.
     */
    public IndexListener2 itemClickListener;

    /**
     * Set on every scroll event to whether that event moved down, so paging triggers only after a
     * downward scroll, not after one that settles at the bottom while going up.
     */
    public boolean hasMore = false;

    /**
     * Paging state shown by the footer; it starts as initial, so the footer first shows its
     * load-more prompt.
     */
    public int loadState = ITEM_STATE_INITIAL;

    public final Context context;

    public final Activity activity;

    public final String categoryId;

    public final LoadMoreListener loadMoreListener;

    /**
     * Taken from the service registry; onStart is called after a delete is confirmed, and onFinish
     * when a type-one long press opens the dialog.
     */
    public final VerifyCallback presenter;

    /**
     * Receives the row position when a delete is confirmed; it must be set through
     * setDeleteListener before a delete can be confirmed, because onDeleteConfirmed calls it
     * directly.
     */
    public ResultCallback5 deleteListener;

    public HCMessageListAdapter(Context context, Activity activity, String categoryId, RecyclerView recyclerView,
                                LoadMoreListener loadMoreListener) {
        this.context = context;
        this.activity = activity;
        this.categoryId = categoryId;
        this.loadMoreListener = loadMoreListener;
        presenter = ServiceRegistry2.getService(VerifyCallback.class);
        // The listener stays attached to the given RecyclerView; it casts the layout manager to
        // LinearLayoutManager, so the list must use that class or a subclass.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                maybeLoadMore(newState, layoutManager);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                hasMore = dy > 0;
            }
        });
    }

    /**
     * Only in the container category does the request type decide the target. Any type other than
     * "1" or "2" makes the tap do nothing, and container taps never reach itemClickListener.
     */
    private void onTypeOneClick (MessageItem item, int position, View v) {
        HCLog.debug(TAG, "click!  typeOne !");

        // 容器消息跳转
        if(CONTAINER_MESSAGE_CATEGORY_ID.equals(categoryId)){
            if(CONTAINER_MESSAGE_ACTION_TYPE_JUMP_EXTERNAL_URL.equals(item.getRequestType())){
                HashMap<String, String> param = new HashMap<>();
                param.put("requestUrl", item.getActionUrl());
                // The application center turns the app id and parameters into a URL, which the
                // router then opens.
                String url = HCApplicationCenter.getInstance().openPage(MESSAGE_CONTAINER_APP_ID,param);
                Router.getInstance().openUrl(url);
            } else if(CONTAINER_MESSAGE_ACTION_TYPE_JUMP_INTERNAL_URL.equals(item.getRequestType())){
                String url = HCApplicationCenter.getInstance().openPageById(item.getActionUrl());
                Router.getInstance().openUrl(url);
            }
        } else {
            openMessageDetail(item, position);
        }
    }

    /**
     * When no delete dialog is shown, returning false leaves the long press unconsumed, so the
     * view's own click handling still runs on release.
     */
    private boolean onTypeOneLongClick (int position, View v) {
        HCLog.debug(TAG, "long click! typeOne !");
        // Outside the container category the dialog opens and the presenter is told through
        // onFinish; container rows get no delete action.
        if (!CONTAINER_MESSAGE_CATEGORY_ID.equals(categoryId)) {
            showDeleteDialog(position);
            presenter.onFinish();
            return true;
        }
        return false;
    }

    private void onTypeThreeClick (int position, View v) {
        HCLog.debug(TAG, "click!  typeThree !");
        openMessageDetail(items.get(position), position);
    }

    /**
     * Unlike type one, type-three and type-two long presses show the delete dialog in every
     * category and do not call the presenter.
     */
    private boolean onTypeThreeLongClick (int position, View v) {
        HCLog.debug(TAG, "long click! typeThree !");
        showDeleteDialog(position);
        return true;
    }

    private void onTypeTwoClick (int position, View v) {
        HCLog.debug(TAG, "click!  typeTwo !");
        openMessageDetail(items.get(position), position);
    }

    private boolean onTypeTwoLongClick (int position, View v) {
        HCLog.debug(TAG, "long click! typeTwo !");
        showDeleteDialog(position);
        return true;
    }

    /**
     * Runs from the dialog's confirm button with the position captured when the row was bound; the
     * dialog and button arguments are not used.
     */
    private void onDeleteConfirmed (int position, DialogInterface dialog, int which) {
        deleteListener.onResultCode(position);
        presenter.onStart();
    }

    /**
     * Invalid items in the container category show the invalid label and no red point. This branch
     * clears the click and long-click listeners.
     */
    public final void bindTypeOne(HCMessageViewHolder$ViewHolderOne holder, int position) {
        MessageItem item = items.get(position);

        holder.binding.messageContentTime.setText(item.getPublishTime());

        String contentText = StringUtils.nullToEmpty(item.getContentDetail());
        // Strips every ASCII space, so " a b " shows as "ab"; other whitespace, such as line
        // breaks, stays.
        contentText = contentText.replace(" ", "");
        holder.binding.messageListContent.setText(contentText);
        holder.binding.messageActionTitle.setText(item.getActionText());
        // The invalid label text is set on every bind, even while hidden, so a recycled holder
        // always carries it.
        holder.binding.tvInvalid.setText(HCLanguage.getString("m_message_invalid"));
        if (CONTAINER_MESSAGE_CATEGORY_ID.equals(categoryId) && !item.isValid()) {
            holder.binding.messageContentRedPoint.setVisibility(View.GONE);
            holder.binding.messageContentTitle.setText(item.getTitle());
            holder.binding.tvInvalid.setVisibility(View.VISIBLE);
            // Holders are recycled, so the listeners of a previous valid row are removed here;
            // otherwise taps would still act on this invalid row.
            holder.binding.messageListContentLayout.setOnClickListener(null);
            holder.binding.messageListContentLayout.setOnLongClickListener(null);
        } else {
            holder.binding.tvInvalid.setVisibility(View.GONE);
            if(item.isRead()){
                holder.binding.messageContentRedPoint.setVisibility(View.GONE);
                holder.binding.messageContentTitle.setText(item.getTitle());
            } else {
                holder.binding.messageContentRedPoint.setVisibility(View.VISIBLE);
                // Unread titles get the leading margin so the text clears the red point.
                holder.binding.messageContentTitle.setText(createIndentedText(item.getTitle()));
            }
            // The lambdas capture this item and position at bind time, and each rebind replaces
            // them.
            holder.binding.messageListContentLayout.setOnClickListener(
                    v -> onTypeOneClick(item, position, v));
            holder.binding.messageListContentLayout.setOnLongClickListener(
                    v -> onTypeOneLongClick(position, v));
        }
    }


    /**
     * Same read and unread title handling as type one, plus an image loaded with a placeholder;
     * there is no invalid state, and a tap always opens the detail page.
     */
    public final void bindTypeTwo(HCMessageViewHolder$ViewHolderTwo holder, int position) {
        if(items.get(position).isRead()){
            holder.binding.messageContentRedPoint.setVisibility(View.GONE);
            holder.binding.messageContentTitle.setText(items.get(position).getTitle());
        }else{
            holder.binding.messageContentRedPoint.setVisibility(View.VISIBLE);
            holder.binding.messageContentTitle.setText(createIndentedText(items.get(position).getTitle()));
            HCLog.debug(TAG, "type two set red point ");
        }
        HCLog.debug(TAG, "type two set red point success ");
        holder.binding.messageContentTime.setText(items.get(position).getPublishTime());
        ImageLoaderUtil.loadWithPlaceholderAndSize(
                holder.binding.messageListImage, items.get(position).getContentImage(), R.mipmap.icon_list_image, 8, 3);

        String contentText = StringUtils.nullToEmpty(items.get(position).getContentDetail());
        contentText = contentText.replace(" ", "");
        holder.binding.messageListContent.setText(contentText);

        holder.binding.messageActionTitle.setText(items.get(position).getActionText());
        holder.binding.messageListContentLayout.setOnClickListener(
            v -> onTypeTwoClick(position, v));
        holder.binding.messageListContentLayout.setOnLongClickListener(
            v -> onTypeTwoLongClick(position, v));
    }

    /**
     * Like type two but with no content text, and the tap and long-press listeners sit on
     * messageListActionLayout rather than on the content layout.
     */
    public final void bindTypeThree(HCMessageViewHolder$ViewHolderThree holder, int position) {
        //设置标题
        if (items.get(position).isRead()) {
            holder.binding.messageContentRedPoint.setVisibility(View.GONE);
            holder.binding.messageContentTitle.setText(items.get(position).getTitle());
        } else {
            holder.binding.messageContentRedPoint.setVisibility(View.VISIBLE);
            holder.binding.messageContentTitle.setText(createIndentedText(items.get(position).getTitle()));
        }
        holder.binding.messageContentTime.setText(items.get(position).getPublishTime());

        ImageLoaderUtil.loadWithPlaceholderAndSize(
                holder.binding.messageListImage, items.get(position).getContentImage(), R.mipmap.icon_list_image, 8, 3);

        holder.binding.messageActionTitle.setText(items.get(position).getActionText());
        holder.binding.messageListActionLayout.setOnClickListener(
            v -> onTypeThreeClick(position, v));
        holder.binding.messageListActionLayout.setOnLongClickListener(
                v -> onTypeThreeLongClick(position, v));
    }

    /**
     * Builds a fresh confirmation dialog for each long press; cancel is given a null listener, and
     * confirm hands the position to onDeleteConfirmed.
     */
    public void showDeleteDialog(int position) {
        ThreeButtonDialogBuilder threeButtonDialogBuilder = new ThreeButtonDialogBuilder(context);
        threeButtonDialogBuilder.showTitle(false).setContentText(HCLanguage.getString("d_message_delete_one_message"))
                .setTitleContentLocation(Gravity.CENTER)
                .setLeftButton(HCLanguage.getString("oper_global_cancel"), null)
                .setRightButton(HCLanguage.getString("oper_global_confirm_delete"), (dialog, which) -> {
                    onDeleteConfirmed(position, dialog, which);
                }).setRightButtonColor(TextStyleUtils.getColor("app_message_list_delete_dialog_sure_text_color"))
                .create().show();
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still has a count of 1 and shows only the
        // footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the footer: with 3 messages the count is 4, and position 3 returns 999.
        if (position >= getItemCount() - 1) {
            return MESSAGE_LIST_FOOTER;
        }

        //type1是不带图两行布局，type2是图片加两行字的布局，type3是图片加一行字
        boolean isVersionExceed = "1".equals(items.get(position).getType());
        if (isVersionExceed) {
            return MESSAGE_LIST_ONE_LAYOUT_TYPE;
        }
        isVersionExceed = "2".equals(items.get(position).getType());
        if (isVersionExceed) {
            return MESSAGE_LIST_TWO_LAYOUT_TYPE;
        }
        isVersionExceed = "3".equals(items.get(position).getType());
        if (isVersionExceed) {
            return MESSAGE_LIST_THREE_LAYOUT_TYPE;
        }
        // Without a layout type of "1" to "3": no image gives layout one, an image with no content gives
        // layout three, and an image with content gives layout two.
        if (StringUtils.isEmpty(items.get(position).getContentImage())) {
            return MESSAGE_LIST_ONE_LAYOUT_TYPE;
        }
        if (StringUtils.isEmpty(items.get(position).getContentDetail())) {
            return MESSAGE_LIST_THREE_LAYOUT_TYPE;
        }
        return MESSAGE_LIST_TWO_LAYOUT_TYPE;
    }

    /**
     * Returns an empty span for null or empty text; otherwise the whole title gets a margin on its
     * first line only.
     */
    public final SpannableString createIndentedText(String text) {
        if(StringUtils.isEmpty(text)){
            return new SpannableString("");
        }
        SpannableString ss = new SpannableString(text);
        //40设置红点和内容的间距
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(40, 0);
        // Standard(40, 0) indents the first line by 40 pixels and wrapped lines by 0, so only the
        // line beside the red point is shifted.
        ss.setSpan(standard, 0, text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Fills the template and opens it in the web view template page. Only for unread messages is
     * itemClickListener told the position; read messages stop after opening.
     */
    public final void openMessageDetail(MessageItem item, int position) {
        // Each value is HTML-escaped after null becomes empty, so a title "A<B" is inserted as
        // "A&lt;B"; the category falls back to this adapter's categoryId when the item has none.
        final String html = MESSAGE_DETAIL_TEMPLATE
                .replace("MESSAGE_TITLE", TextUtils.htmlEncode(StringUtils.nullToEmpty(item.getTitle())))
                .replace("MESSAGE_PUBLISH_TIME", TextUtils.htmlEncode(StringUtils.nullToEmpty(item.getPublishTime())))
                .replace("CATEGORY_ID", TextUtils.htmlEncode(StringUtils.nullToEmpty(item.getCategoryId() == null ? categoryId : item.getCategoryId())))
                .replace("MESSAGE_CONTENT", TextUtils.htmlEncode(StringUtils.nullToEmpty(item.getContentDetail())));

        WebViewTemplateModel model = new WebViewTemplateModel();
        model.setLocalHtmlString(html);
        // The navigation title takes the raw title, not the escaped one.
        model.setNavigationTitle(item.getTitle());
        SmartProgramNavigator.getInstance().openWebViewTemplate(activity, model);

        if(item.isRead()){
            return;
        }else{
            itemClickListener.onIndexChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, which onCreateViewHolder chose from the view type, so each
        // holder meets its matching bind method.
        if (holder instanceof HCMessageViewHolder$ViewHolderOne) {
            bindTypeOne(((HCMessageViewHolder$ViewHolderOne) holder), position);
        } else if (holder instanceof HCMessageViewHolder$ViewHolderTwo) {
            bindTypeTwo(((HCMessageViewHolder$ViewHolderTwo) holder), position);
        } else if (holder instanceof HCMessageViewHolder$ViewHolderThree) {
            bindTypeThree(((HCMessageViewHolder$ViewHolderThree) holder), position);
        } else if (holder instanceof HCFooterViewHolder) {
            bindFooter(((HCFooterViewHolder) holder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates with attachToParent set to false, since RecyclerView adds the row
        // itself.
        if (MESSAGE_LIST_ONE_LAYOUT_TYPE == viewType) {
            return new HCMessageViewHolder$ViewHolderOne(ItemMessageListOneLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else if (MESSAGE_LIST_TWO_LAYOUT_TYPE == viewType) {
            return new HCMessageViewHolder$ViewHolderTwo(ItemMessageListTwoLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else if (MESSAGE_LIST_THREE_LAYOUT_TYPE == viewType) {
            return new HCMessageViewHolder$ViewHolderThree(ItemMessageListThreeLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else if (MESSAGE_LIST_FOOTER == viewType) {
            return new HCFooterViewHolder(ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        // getItemViewType yields only 1, 2, 3 or 999, so this layout-two fallback is not reached
        // by this adapter's own types.
        return new HCMessageViewHolder$ViewHolderTwo(ItemMessageListTwoLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setOnItemClickListener(IndexListener2 listener) {
        itemClickListener = listener;
    }

    /**
     * Keeps the passed list itself rather than a copy, and redraws every row, footer included.
     */
    public void setMessages(List<MessageItem> messages) {
        items = messages;
        notifyDataSetChanged();
    }

    public final void maybeLoadMore(int newState, LinearLayoutManager layoutManager) {
        // Fires only when scrolling has stopped, the last row (the footer) is completely visible
        // and the last scroll went down. For example, with 10 messages getItemCount is 11 and the
        // footer is row 10.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
                && hasMore) {
            // A load already running or an exhausted list blocks repeat calls; only setLoadState
            // can move the state back.
            if (loadState == ITEM_STATE_NO_MORE_DATA || loadState == ITEM_STATE_LOADING) {
                return;
            }

            // The state is set before the listener runs, so a second idle event cannot start
            // another load; the full refresh redraws the footer as loading.
            loadState = ITEM_STATE_LOADING;
            notifyDataSetChanged();
            HCLog.debug(TAG, "scrollLoadMore");
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    /**
     * Resets the footer view first so a recycled footer drops its previous display; a state
     * outside 1 to 3 leaves it reset.
     */
    public final void bindFooter(HCFooterViewHolder holder) {
        holder.binding.hlvLoading.reset();
        if (ITEM_STATE_LOADING == loadState) {
            holder.binding.hlvLoading.showLoading(HCLanguage.getString("m_global_loading"));
        } else if (ITEM_STATE_INITIAL == loadState) {
            holder.binding.hlvLoading.showLoadMore();
        } else if (ITEM_STATE_NO_MORE_DATA == loadState) {
            holder.binding.hlvLoading.showMessage(HCLanguage.getString("m_global_no_more_data"));
        }
    }

    /**
     * Callers pass the raw values 1, 2 or 3 because the state constants are private; only the
     * footer row is redrawn.
     */
    public void setLoadState(int state) {
        loadState = state;
        // the footer sits right after the last message
        notifyItemChanged(items.size());
    }

    public void setDeleteListener(ResultCallback5 deleteListener) {
        this.deleteListener = deleteListener;
    }

}
