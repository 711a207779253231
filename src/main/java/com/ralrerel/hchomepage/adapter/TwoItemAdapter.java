/*
 * Binds live-stream cards from item_horizontal_two: a background image, title, author, a formatted
 * start-to-end time range, and a status line. The status line either shows the stream's state or
 * counts down to its start. Start and end times arrive as strings of Unix seconds, are parsed
 * here, and are compared with the device clock. A running CountDownTimer is kept as the status
 * TextView's tag, and each bind cancels any timer the recycled holder still carries before
 * starting another.
 */
package com.ralrerel.hchomepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.ActivityUtils2;
import unnamed.ImageLoaderUtil;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.UiThreadUtil;

public class TwoItemAdapter extends RecyclerView.Adapter<TwoItemAdapter.TwoItemViewHolder> {

    /**
     * Equals 86,400,000 ms. Together with HOUR_MILLIS and MINUTE_MILLIS it splits the remaining
     * time in onTick, and MINUTE_MILLIS is also the countdown's tick interval.
     */
    private static final Long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private static final Long HOUR_MILLIS = 60 * 60 * 1000L;

    private static final Long MINUTE_MILLIS = 60 * 1000L;

    private Context context;

    private List<HCContentModel> items;

    private TwoItemClickListener listener;

    public TwoItemAdapter(Context context, List<HCContentModel> items) {
        this.items = items;
        this.context = context;
    }

    public void setClickListener(TwoItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TwoItemAdapter.TwoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_two, parent, false);
        return new TwoItemViewHolder(itemView);
    }

    private void loadBackground(ImageView view, int position) {
        if (!ActivityUtils2.isContextAlive(view.getContext())) {
            return;
        }
        ImageLoaderUtil.loadWithPlaceholderAndSize(view, items.get(position).getBackgroundUrl(), R.mipmap.bg_video_default,
                8, 3);
    }

    @Override
    public void onBindViewHolder(@NonNull TwoItemAdapter.TwoItemViewHolder holder, int position) {
        if (null == items || items.size() == 0) {
            return;
        }

        // Must run before any new timer starts. A recycled holder may still carry a timer from its
        // previous item, which would otherwise keep writing that item's countdown into this card.
        cancelCountdown(holder.messageView);
        HCContentModel item = items.get(position);
        String title = item.getTitle();
        String author = item.getAuthor();
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();

        // All four fields are required. If any is flagged empty, the content block and status line
        // are hidden, only the background loads, and no timer is started.
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(author) ||
                StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.messageView.setVisibility(View.GONE);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.messageView.setVisibility(View.VISIBLE);
            holder.titleView.setText(title);
            holder.authorView.setText(author);
            holder.timeView.setText(formatTimeRange(startTime, endTime));
            startCountdown(startTime, endTime, holder.messageView);
            HCLog.d("TwoItemAdapter", "lineCount = " +
                    holder.titleView.getLineCount() + " ||  title = " + title);
            // The line count is read later in a posted task, because before the new text is laid
            // out getLineCount can report 0.
            adjustTopMargin(holder.titleView, holder.contentLayout);
        }

        loadBackground(holder.bgView, position);
    }

    // A single-line title gets a larger top margin for the content block
    private void adjustTopMargin(final TextView titleView, final LinearLayout contentLayout) {
        titleView.post(new Runnable() {
            @Override
            public void run() {
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A count of 0, as before layout, takes the 16 dp branch, the same as two
                        // or more lines.
                        int lineCount = titleView.getLineCount();
                        // The cast requires contentLayout's parent to be a RelativeLayout; any
                        // other parent makes it throw ClassCastException.
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                        int topMarginDp = lineCount == 1 ? 32 : 16;
                        layoutParams.topMargin = DensityUtils.dpToPx(context, topMarginDp);
                        contentLayout.setLayoutParams(layoutParams);
                    }
                });
            }
        });
    }

    /**
     * Clears the tag after cancelling, so a later bind does not cancel the same timer again and
     * the view keeps no reference to a stopped timer.
     */
    private void cancelCountdown(TextView textView) {
        Object tag = textView.getTag();
        if (tag instanceof CountDownTimer) {
            ((CountDownTimer) tag).cancel();
            textView.setTag(null);
        }
    }

    private void setTextIfNotNull(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * 格式化时间为 yyyy/MM/dd HH:mm-HH:mm格式
     *
     * @param startTime 开始时间 10位
     * @param endTime 结束时间 10位
     * @return 格式化后的时间字符串
     */
    @SuppressLint("SimpleDateFormat")
    private String formatTimeRange(String startTime, String endTime) {
        if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
            return "";
        }

        // Long.parseLong throws NumberFormatException for non-numeric input; only empty strings
        // are screened out above.
        long start = Long.parseLong(startTime);
        long end = Long.parseLong(endTime);

        // Formats in the device's default time zone. Each result is split on its single space into
        // a date part and a time part.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String startFormatted = dateFormat.format(new Date(start * 1000L));
        String endFormatted = dateFormat.format(new Date(end * 1000L));

        String[] startParts = startFormatted.split(" ");
        String startDate = startParts[0];
        String startTimeStr = startParts[1];

        String[] endParts = endFormatted.split(" ");
        String endDate = endParts[0];
        String endTimeStr = endParts[1];

        // When both ends fall on the same day, the range is shortened to one date followed by, for
        // example, 09:00-10:30. Different days repeat the full date and time on both sides of the
        // dash.
        if (StringUtils.isEmpty(startDate) || !startDate.equals(endDate)) {
            return startFormatted + "-" + endFormatted;
        } else {
            return startDate + " " + startTimeStr + "-" + endTimeStr;
        }
    }

    /**
     * 开始倒计时时间
     *
     * @param startTime 开始时间 10位
     * @param endTime 结束时间 10位
     * @param textView 显示倒计时的view
     */
    private void startCountdown(String startTime, String endTime, final TextView textView) {
        // 将字符串时间戳转换为long类型
        long start = Long.parseLong(startTime) * 1000L;
        long end = Long.parseLong(endTime) * 1000L;

        // 获取当前时间
        long currentTime = System.currentTimeMillis();

        // 判断当前时间与开始时间、结束时间的关系
        if (currentTime > end) {
            // 已结束
            setTextIfNotNull(textView, "已结束，观看回放");
        } else if (currentTime > start && currentTime < end) {
            // 正在直播
            setTextIfNotNull(textView, "正在直播，立即观看");
        } else {
            // Reached when now is at or before the start, and also when now equals the end
            // exactly. A zero or negative time makes CountDownTimer call onFinish at once, which
            // shows the live message.
            long time = start - currentTime;
            HCLog.d("TwoItemAdapter", "time = " + time);
            // The started timer is stored as the view's tag, so cancelCountdown can find and stop
            // it on the next bind of this holder.
            textView.setTag(new CountDownTimer(time, MINUTE_MILLIS) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 90,061,000 ms left gives 1 day, the remaining 3,661,000 ms give 1
                    // hour, and the remaining 61,000 ms give 1 minute; seconds are dropped.
                    int days = (int) (millisUntilFinished / DAY_MILLIS);
                    int hours = (int) ((millisUntilFinished % DAY_MILLIS) / HOUR_MILLIS);
                    int minutes = (int) ((millisUntilFinished % DAY_MILLIS % HOUR_MILLIS) / MINUTE_MILLIS);
                    setTextIfNotNull(textView, "距离直播开始还有" + days + "天" + hours + "时" + minutes + "分");
                }

                @Override
                public void onFinish() {
                    // Fires when the start time is reached and switches the text to the live
                    // message. The end time is not watched, so this text stays until the card is
                    // bound again.
                    setTextIfNotNull(textView, "正在直播，立即观看");
                }
            }.start());
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public class TwoItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout contentLayout;

        ImageView bgView;

        TextView titleView;

        TextView authorView;

        TextView timeView;

        TextView messageView;

        RelativeLayout layout;

        public TwoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            bgView = itemView.findViewById(R.id.iv_horizontal_item_bg);
            contentLayout = itemView.findViewById(R.id.ll_content);
            titleView = itemView.findViewById(R.id.tv_horizontal_item_title);
            timeView = itemView.findViewById(R.id.tv_horizontal_item_time);
            authorView = itemView.findViewById(R.id.tv_horizontal_item_author);
            messageView = itemView.findViewById(R.id.tv_message);
            layout = itemView.findViewById(R.id.layout_solution_item);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != listener) {
                // Sends the card's root view and the adapter position, which is
                // RecyclerView.NO_POSITION (-1) while the position is unknown.
                listener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public interface TwoItemClickListener {
        void onClick(View view, int position);
    }
}
