/*
 * Shows at most two flash-sale activities side by side, each with a gradient title in a blue or
 * orange theme, rule and usage links, and up to two product cards. updateData refills the shared
 * contents list and sets one status code for every card, then every row rebinds. bindData draws
 * the header and calls bindDetailItem once per card. Each card picks a branch from the status (0
 * inquiring, 1 loaded, 2 failed) and, when loaded, from the time state that resolveTimeState works
 * out from a date range and two time windows; resolving a state can also schedule a
 * ReminderManager entry. A tap on a card's buy button passes login and verification checks and,
 * for items with a promotion id, a SnapUpChecker check before the application route is opened.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemPromotionBinding;
import com.ralrerel.hchomepage.databinding.ItemPromotionDetailBinding;
import com.ralrerel.hchomepage.model.PromotionTimeState;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.PriceDO;
import com.ralrerel.hcmobileframework.boothcenter.model.SecPromptDO;
import com.ralrerel.hcmobileframework.boothcenter.model.TagD0;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.EventReporter;
import unnamed.CommonDialogBuilder;
import unnamed.DebouncedClickListener2;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.FloatUtils;
import unnamed.FontsUtil;
import unnamed.SafeListUtils;
import unnamed.LocalizedStrings;
import unnamed.ReminderManager;
import unnamed.RequestCallback;
import unnamed.SnapUpChecker;
import unnamed.StringUtils;
import unnamed.ThemeColors;
import unnamed.TimeUtils;
import unnamed.TipDialogBuilder;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionHolder> {

    private static final String TAG = "PromotionAdapter";

    /**
     * Gradient colours for the title: red to orange for the default theme, blue to light blue for
     * the blue theme; applyTheme reads them through the static getters.
     */
    public static final int colorRed = Color.parseColor("#E04B2B");
    public static final int colorOrange = Color.parseColor("#FF6413");
    public static final int colorBlue = Color.parseColor("#2173E7");
    public static final int colorLightBlue = Color.parseColor("#21A2F1");

    /**
     * Activities to show. updateData clears and refills this same list, and getItemCount shows
     * only the first two.
     */
    public final List<HCContentModel> contents = new ArrayList<>();
    /**
     * Query status shared by every card. 0 shows the inquiring text with dashed prices, 1 uses
     * each product's progress rate and times, 2 shows the inquiry-failed text. For items with an
     * id, any other value leaves the text, button and prices as they were.
     */
    public int status = 0;

    public static int getBlueColor() {
        return colorBlue;
    }

    public static int getRedColor() {
        return colorRed;
    }

    public static int getLightBlueColor() {
        return colorLightBlue;
    }

    public static int getOrangeColor() {
        return colorOrange;
    }

    /**
     * Static accessors that the inner holder uses, through PromotionAdapter.this, to read the
     * adapter's list and status at bind time.
     */
    public static List<HCContentModel> getContents(@NonNull PromotionAdapter promotionAdapter) {
        return promotionAdapter.contents;
    }

    public static int getStatus(@NonNull PromotionAdapter promotionAdapter) {
        return promotionAdapter.status;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two even when more activities arrive; the event names and labels
        // also only tell activity index 0 apart from any other index.
        return Math.min(contents.size(), 2);
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionHolder holder, int position) {
        holder.bindData(position);
    }

    @NonNull
    @Override
    public PromotionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPromotionBinding binding = ItemPromotionBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);
        return new PromotionHolder(binding);
    }

    /**
     * 秒杀活动数据源更新后，刷新数据
     *
     * @param newContents 新数据源
     * @param currentStatus 秒杀商品状态
     */
    public void updateData(@NonNull List<HCContentModel> newContents, int currentStatus) {
        // The caller's elements are copied into the adapter's own list, so later changes to
        // newContents don't reach the adapter until the next call.
        contents.clear();
        contents.addAll(newContents);
        status = currentStatus;
        // A status change affects every card, so all rows rebind, not just the ones whose item
        // changed.
        notifyDataSetChanged();
    }

    /**
     * Binds one activity row. It reads contents and status from the outer adapter on every bind,
     * so updateData must have set both before the rows are drawn.
     */
    public class PromotionHolder extends RecyclerView.ViewHolder {
        public ItemPromotionBinding binding;

        public PromotionHolder(ItemPromotionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final int position) {
            final HCContentModel hcContentModel = SafeListUtils.getItem(
                getContents(PromotionAdapter.this), position);
            // With no item at this position the row keeps whatever it showed from its last bind.
            if (hcContentModel == null) {
                HCLog.d(TAG, "bindData hcContentModel is null");
                return;
            }

            binding.title.setText(hcContentModel.getTitle());
            binding.title.setTypeface(FontsUtil.getTypeface(itemView.getContext()));

            // With a secondary subtitle the two links swap roles: subTitleExtra shows the rule
            // subtitle and reports the rule click, while subTitle shows the secondary one and
            // reports the usage-method click. Without it, subTitle alone carries the rule.
            boolean hasSubTitleSecond = !StringUtils.isEmpty(hcContentModel.getSubTitleSecondary());
            binding.subTitleExtra.setVisibility(hasSubTitleSecond ? View.VISIBLE : View.GONE);
            // Both links are underlined on every bind because either may be visible; setFlags sets
            // the paint's flags to just the underline flag.
            binding.subTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.subTitleExtra.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            if (hasSubTitleSecond) {
                binding.subTitleExtra.setText(hcContentModel.getSubTitle());
                binding.subTitle.setText(hcContentModel.getSubTitleSecondary());
                binding.subTitleExtra.setOnClickListener(new DebouncedClickListener2() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        showRule(position);
                        showTipDialog(hcContentModel.getSubTitle(), hcContentModel.getSubTitleDesc());
                    }
                });

                binding.subTitle.setOnClickListener(new DebouncedClickListener2() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The label is built left to right, int addition first and then text, so
                        // position 0 gives "1_使用方法" and position 1 gives "2_使用方法".
                        String event = position == 0 ? "activity1_method" :
                            "activity2_method";
                        EventReporter.getInstance().report("HCApp.HCloud.HCloud.005", event,
                            "click", position + 1 + "_使用方法",
                            null);
                        showTipDialog(hcContentModel.getSubTitleSecondary(), hcContentModel.getSubTitleSecondaryDesc());
                    }
                });
            } else {
                binding.subTitle.setText(hcContentModel.getSubTitle());
                binding.subTitle.setOnClickListener(new DebouncedClickListener2() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        showRule(position);
                        showTipDialog(hcContentModel.getSubTitle(), hcContentModel.getSubTitleDesc());
                    }
                });
            }

            // The theme is applied after the title text is set, because the gradient width is
            // worked out from the title's length.
            applyTheme(hcContentModel.getTheme());

            // An activity has at most two product cards, items 0 and 1 of its content list;
            // bindDetailItem hides a card whose item is missing.
            bindDetailItem(binding.firstItem, hcContentModel.getContentList(), position, 0);
            bindDetailItem(binding.secondItem, hcContentModel.getContentList(), position, 1);
            applyMargins(position);
        }

        /**
         * Gives the outer edge the wider common_H16 margin and the inner edge the narrow item
         * margin. Position 0 gets wide left and narrow right, and the last position in contents
         * gets narrow left and wide right.
         */
        private void applyMargins(int position) {
            View root = binding.getRoot();
            ViewGroup.MarginLayoutParams layoutParams =
                (RecyclerView.LayoutParams) root.getLayoutParams();

            int normalMargin = DimenUtils.getDimenPixels(itemView.getContext(), R.dimen.common_H16, 16);
            int smallMargin = DimenUtils.getDimenPixels(itemView.getContext(),
                com.ralrerel.hchomepage.R.dimen.home_fixed_banner_item_margin_end, 4);

            if (position == 0) {
                layoutParams.leftMargin = (normalMargin);
                layoutParams.rightMargin = (smallMargin);
            } else if (position == SafeListUtils.size(getContents(PromotionAdapter.this)) - 1) {
                layoutParams.leftMargin = (smallMargin);
                layoutParams.rightMargin = normalMargin;
            }
            // Setting the params back makes the view request a new layout with the changed
            // margins.
            root.setLayoutParams(layoutParams);
        }

        public final void applyTheme(final String theme) {
            // Any theme other than "blue", null included, falls back to the orange colours, orange
            // background and red-to-orange title.
            boolean isBluePromotion = "blue".equals(theme);
            binding.subTitle.setTextColor(ContextCompat.getColor(itemView.getContext(),
                isBluePromotion ? R.color.home_promotion_item_subtitle_text_blue :
                    R.color.home_promotion_item_subtitle_text_orange));
            binding.subTitleExtra.setTextColor(ContextCompat.getColor(itemView.getContext(),
                isBluePromotion ? R.color.home_promotion_item_subtitle_text_blue:
                    R.color.home_promotion_item_subtitle_text_orange));

            Drawable background = isBluePromotion ?
                ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_promotion_item_blue)
                : ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_promotion_item_orange);
            binding.container.setBackground(background);

            int startColor = isBluePromotion ? getBlueColor() : getRedColor();
            int endColor = isBluePromotion ? getLightBlueColor() : getOrangeColor();

            // The gradient length estimates the text width as text size times character count. For
            // example, a 40 px size and 6 characters span 240 px, and CLAMP keeps the end colour
            // past that point.
            float titleWidth = binding.title.getPaint().getTextSize() * binding.title.getText().length();
            LinearGradient textGradientEffect = new LinearGradient(0, 0, titleWidth, 0,
                startColor, endColor, Shader.TileMode.CLAMP);
            // A shader on the paint replaces the plain text colour; invalidate makes the title
            // redraw with it.
            binding.title.getPaint().setShader(textGradientEffect);
            binding.title.invalidate();
        }

        /**
         * activityIndex is the row position and progressIndex the card within that row; both
         * choose the buy event name, and the report label uses the activity number.
         */
        public final void bindDetailItem(final ItemPromotionDetailBinding detailBinding,
            final List<HCContentModel> contentList, final int activityIndex, final int progressIndex) {
            final HCContentModel hcContentModel = SafeListUtils.getItem(contentList, progressIndex);
            if (hcContentModel == null) {
                detailBinding.getRoot().setVisibility(View.GONE);
                return;
            }

            detailBinding.getRoot().setVisibility(View.VISIBLE);
            detailBinding.detailTitle.setText(hcContentModel.getTitle());
            detailBinding.detailTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
            detailBinding.startSnapUp.setTypeface(FontsUtil.getTypeface(itemView.getContext()));

            List<TagD0> tagDoList = hcContentModel.getTags();
            // Only the first two tags are used, top then bottom; bindTag hides a view whose tag is
            // missing or incomplete.
            TagD0 topTag = SafeListUtils.getItem(tagDoList, 0);
            bindTag(detailBinding.firstTag, topTag);
            TagD0 bottomTag = SafeListUtils.getItem(tagDoList, 1);
            bindTag(detailBinding.secondTag, bottomTag);

            detailBinding.startSnapUp.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    String event = getBuyEventName(activityIndex, progressIndex);
                    // The label joins the 1-based activity number, the product title and "_抢购", so
                    // the first activity gives "1_" + title + "_抢购".
                    EventReporter.getInstance().report("HCApp.HCloud.HCloud.005", event,
                        "click", activityIndex + 1 + "_"
                            + hcContentModel.getTitle() + "_抢购", null);
                    startSnapUp(hcContentModel.getPromotionId(), hcContentModel.getApplicationInfo());
                }
            });

            // Items with a promotion id or an inquiry id depend on the queried status. Items with
            // neither are plain products: the progress line is hidden, the button is enabled and
            // the price comes straight from the model.
            if (!StringUtils.isEmpty(hcContentModel.getPromotionId())
                || !StringUtils.isEmpty(hcContentModel.getInquiryId())) {
                // Status 0 means the query is still running, so the button stays disabled and both
                // prices show dashes.
                if (getStatus(PromotionAdapter.this) == 0) {
                    detailBinding.progressBar.setVisibility(View.GONE);
                    detailBinding.snapUpPercent.setVisibility(View.VISIBLE);
                    detailBinding.snapUpPercent.setText(itemView.getContext()
                        .getString(R.string.home_promotion_inquiring));
                    detailBinding.startSnapUp.setEnabled(false);
                    // formatPrice leaves "--" as it is, so the current price reads "--" and the
                    // origin line shows the origin-price prefix with "--".
                    bindPrices(detailBinding, "--", "--");
                } else if (getStatus(PromotionAdapter.this) == 1) {
                    // When getFloatOrDefault yields the default -1, the rate counts as failed for
                    // this product and the button is disabled.
                    float progress = FloatUtils.getFloatOrDefault(hcContentModel.getRateOfProgress(), -1);
                    if (FloatUtils.isEqual(progress, -1f)) {
                        detailBinding.snapUpPercent.setText(itemView.getContext()
                            .getString(R.string.home_promotion_inquiry_fail));
                        detailBinding.startSnapUp.setEnabled(false);
                    } else {
                        PromotionTimeState promotionTimeState = resolveTimeState(hcContentModel.getPromotionId(),
                            hcContentModel.getActivityDateRange(), hcContentModel.getActivityTimeRangeFirst(),
                            hcContentModel.getActivityTimeRangeSecond());

                        bindSnapUpStatus(detailBinding, hcContentModel.getSecPrompt(), promotionTimeState,
                            (int) (progress * 100));
                    }
                    // The price is bound whether or not the rate could be read.
                    bindPrice(detailBinding, hcContentModel.getPrice());
                } else if (getStatus(PromotionAdapter.this) == 2) {
                    // Status 2 means the query failed; the prices are left as they were.
                    detailBinding.snapUpPercent.setText(itemView.getContext()
                        .getString(R.string.home_promotion_inquiry_fail));
                    detailBinding.startSnapUp.setEnabled(false);
                }
            } else {
                detailBinding.progressBar.setVisibility(View.GONE);
                detailBinding.snapUpPercent.setVisibility(View.GONE);
                detailBinding.startSnapUp.setEnabled(true);
                bindPrice(detailBinding, hcContentModel.getPrice());
            }
        }

        public final String getBuyEventName(int activityIndex, int progressIndex) {
            String event;
            // Any activityIndex other than 0 maps to activity2, and any progressIndex other than 0
            // maps to product2. For example, (1, 0) gives "activity2_product1_buy".
            if (activityIndex == 0) {
                event = progressIndex == 0
                    ? "activity1_product1_buy"
                    : "activity1_product2_buy";
            } else {
                event = progressIndex == 0
                    ? "activity2_product1_buy"
                    : "activity2_product2_buy";
            }
            return event;
        }

        /**
         * Works out the time state in three steps. The date range must have a start and an end;
         * checkSingleRange then settles days before or after that range; within the range, windows
         * A and B decide. A window counts only if it has exactly two entries that parse to
         * non-zero timestamps with start before end. With no valid window the state is ERROR, and
         * with one valid window that window alone decides.
         */
        public final PromotionTimeState resolveTimeState(final String promotionId, final List<String> promotionIdRange,
            final List<String> promotionA, final List<String> promotionB) {
            if (SafeListUtils.size(promotionIdRange) < 2) {
                return PromotionTimeState.PROMOTION_TIME_ERROR;
            }

            final String idRangeStart = promotionIdRange.get(0);
            final String idRangeEnd = promotionIdRange.get(1);

            // A null result means today lies inside the date range, so the time windows decide;
            // any other result is final.
            if (checkSingleRange(idRangeStart, idRangeEnd, promotionId) != null) {
                return checkSingleRange(idRangeStart, idRangeEnd, promotionId);
            }

            // 兼容处理单个秒杀时间段
            long promotionAStartTime = 0L;
            long promotionAEndTime = 0L;
            if (SafeListUtils.size(promotionA) == 2) {
                promotionAStartTime = TimeUtils.parseTimestamp(promotionA.get(0));
                promotionAEndTime = TimeUtils.parseTimestamp(promotionA.get(1));
            }

            long promotionBStartTime = 0L;
            long promotionBEndTime = 0L;
            if (SafeListUtils.size(promotionB) == 2) {
                promotionBStartTime = TimeUtils.parseTimestamp(promotionB.get(0));
                promotionBEndTime = TimeUtils.parseTimestamp(promotionB.get(1));
            }

            // A window with a missing or zero end, or with end not after start, is left out rather
            // than failing the whole item.
            boolean isPromotionATimeValid = promotionAStartTime != 0L
                && promotionAEndTime != 0L && promotionAStartTime < promotionAEndTime;
            boolean isPromotionBTimeValid = promotionBStartTime != 0L
                && promotionBEndTime != 0L && promotionBStartTime < promotionBEndTime;
            if (!isPromotionATimeValid && !isPromotionBTimeValid) {
                return PromotionTimeState.PROMOTION_TIME_ERROR;
            }

            if (!isPromotionATimeValid) {
                // Only B is usable here, so B alone gives the state and the reminder time.
                PromotionTimeState state = getRangeState(promotionBStartTime, promotionBEndTime);
                scheduleReminder(promotionId, promotionBStartTime, promotionBEndTime, state);
                return state;
            }
            if (!isPromotionBTimeValid) {
                PromotionTimeState state = getRangeState(promotionAStartTime, promotionAEndTime);
                scheduleReminder(promotionId, promotionAStartTime, promotionAEndTime, state);
                return state;
            }

            // Two windows that touch or overlap become one span, from the earlier start to the
            // later of the two ends. For example, A 10:00–12:00 and B 11:00–13:00 act as 10:00–13:00.
            // Windows that do not touch go to resolveTwoRanges, earlier window first.
            if (promotionAStartTime < promotionBStartTime) {
                if (promotionAEndTime >= promotionBStartTime) {
                    long mergedEnd = Math.max(promotionAEndTime, promotionBEndTime);
                    PromotionTimeState state = getRangeState(promotionAStartTime, mergedEnd);
                    scheduleReminder(promotionId, promotionAStartTime, mergedEnd, state);
                    return state;
                } else {
                    return resolveTwoRanges(promotionId, promotionAStartTime, promotionAEndTime,
                        promotionBStartTime, promotionBEndTime);
                }
            } else {
                // Equal starts land in this branch, so B is taken as the earlier window; when it
                // reaches A the span still ends at the later of the two ends.
                if (promotionBEndTime >= promotionAStartTime) {
                    long mergedEnd = Math.max(promotionAEndTime, promotionBEndTime);
                    PromotionTimeState state = getRangeState(promotionBStartTime, mergedEnd);
                    scheduleReminder(promotionId, promotionBStartTime, mergedEnd, state);
                    return state;
                } else {
                    return resolveTwoRanges(promotionId, promotionBStartTime, promotionBEndTime,
                        promotionAStartTime, promotionAEndTime);
                }
            }
        }

        /**
         * Takes the earlier window unless it is already over, otherwise the later one. For
         * example, with windows 10:00–11:00 and 14:00–15:00 at 12:00, the first is OVER, so the
         * second gives BEFORE and a reminder is set for 14:00.
         */
        public final PromotionTimeState resolveTwoRanges(final String promotionId, final long promotionAStartTime,
            final long promotionAEndTime, final long promotionBStartTime, final long promotionBEndTime) {
            PromotionTimeState state1 = getRangeState(promotionAStartTime, promotionAEndTime);
            if (state1 != PromotionTimeState.PROMOTION_TIME_OVER) {
                scheduleReminder(promotionId, promotionAStartTime, promotionAEndTime, state1);
                return state1;
            }
            PromotionTimeState state2 = getRangeState(promotionBStartTime, promotionBEndTime);
            scheduleReminder(promotionId, promotionBStartTime, promotionBEndTime, state2);
            return state2;
        }

        /**
         * Schedules a reminder for the promotion at the start while waiting, at the end while
         * running, and at start plus 86400000 ms (24 hours) once over; ERROR schedules nothing.
         */
        public final void scheduleReminder(String promotionId, long startTime, long endTime, PromotionTimeState state) {
            if (state == PromotionTimeState.PROMOTION_TIME_BEFORE) {
                ReminderManager.getInstance().schedule(promotionId, startTime);
            } else if (state == PromotionTimeState.PROMOTION_TIME_STARTED) {
                ReminderManager.getInstance().schedule(promotionId, endTime);
            } else if (state == PromotionTimeState.PROMOTION_TIME_OVER) {
                ReminderManager.getInstance().schedule(promotionId, startTime + 86400000L);
            }
        }

        /**
         * Adding 86400000 ms (24 hours) to the parsed end date lets the last day count in full.
         * Before the start it schedules a reminder at the start and returns BEFORE; from the end
         * on it returns OVER; inside the range it returns null.
         */
        public final PromotionTimeState checkSingleRange(String promotionIdRangeStart,
            String promotionIdRangeEnd, String promotionId) {
            long start = TimeUtils.parseDate(promotionIdRangeStart, "yyyy-MM-dd");
            long end = TimeUtils.parseDate(promotionIdRangeEnd, "yyyy-MM-dd")
                + 86400000L;
            // A zero start is taken as a date that failed to parse.
            if (start == 0L || end == 0L
                || start > end) {
                return PromotionTimeState.PROMOTION_TIME_ERROR;
            }
            long now = System.currentTimeMillis();
            if (now < start) {
                ReminderManager.getInstance().schedule(promotionId, start);
                return PromotionTimeState.PROMOTION_TIME_BEFORE;
            } else if (now >= end) {
                return PromotionTimeState.PROMOTION_TIME_OVER;
            }
            return null;
        }

        /**
         * Both bounds are inclusive: at exactly startTime or exactly endTime the state is STARTED,
         * and OVER needs now to be past endTime.
         */
        public final PromotionTimeState getRangeState(long startTime, long endTime) {
            long now = System.currentTimeMillis();
            if (now < startTime) {
                return PromotionTimeState.PROMOTION_TIME_BEFORE;
            } else if (now > endTime) {
                return PromotionTimeState.PROMOTION_TIME_OVER;
            } else {
                return PromotionTimeState.PROMOTION_TIME_STARTED;
            }
        }

        public final void bindSnapUpStatus(final ItemPromotionDetailBinding detailBinding,
            final SecPromptDO secPromptDo, final PromotionTimeState promotionTimeState, final int progress) {
            // Without a usable time state or prompt texts the progress line is hidden, and the
            // button keeps its earlier text and enabled state.
            if (promotionTimeState == PromotionTimeState.PROMOTION_TIME_ERROR) {
                detailBinding.progressBar.setVisibility(View.GONE);
                detailBinding.snapUpPercent.setVisibility(View.GONE);
                return;
            }

            if (secPromptDo == null) {
                detailBinding.progressBar.setVisibility(View.GONE);
                detailBinding.snapUpPercent.setVisibility(View.GONE);
                return;
            }

            detailBinding.snapUpPercent.setVisibility(View.VISIBLE);
            // Before and after the window the button is disabled and both texts come from the
            // prompt; selected stays true only while live progress is shown.
            if (promotionTimeState == PromotionTimeState.PROMOTION_TIME_BEFORE) {
                detailBinding.snapUpPercent.setText(secPromptDo.getActivityStartPendingText());
                detailBinding.snapUpPercent.setSelected(false);
                detailBinding.startSnapUp.setEnabled(false);
                detailBinding.startSnapUp.setText(secPromptDo.getActivityStartPendingButton());
            } else if (promotionTimeState == PromotionTimeState.PROMOTION_TIME_OVER) {
                detailBinding.snapUpPercent.setText(secPromptDo.getActivityEndedText());
                detailBinding.snapUpPercent.setSelected(false);
                detailBinding.startSnapUp.setEnabled(false);
                detailBinding.startSnapUp.setText(secPromptDo.getActivityEndedButton());
            } else {
                // A progress of 100 or more shows the completed texts and disables the button,
                // even while the window is still open.
                if (progress >= 100) {
                    detailBinding.snapUpPercent.setText(secPromptDo.getSecKillCompletedText());
                    detailBinding.snapUpPercent.setSelected(false);
                    detailBinding.startSnapUp.setEnabled(false);
                    detailBinding.startSnapUp.setText(secPromptDo.getSecKillCompletedButton());
                } else {
                    detailBinding.progressBar.setVisibility(View.VISIBLE);
                    detailBinding.progressBar.setProgress(progress);
                    detailBinding.snapUpPercent.setSelected(true);
                    // The percentage fills the snap-up progress string; for example, 45 is
                    // formatted into it as the number 45.
                    detailBinding.snapUpPercent.setText(itemView.getContext()
                        .getString(R.string.home_promotion_snap_up_progress, progress));
                    detailBinding.startSnapUp.setText(itemView.getContext()
                        .getString(R.string.home_promotion_snap_up_text));
                    detailBinding.startSnapUp.setEnabled(true);
                }
            }
        }

        /**
         * An empty original price hides the origin line; otherwise it is formatted and wrapped in
         * the origin-price prefix string.
         */
        public final void bindPrices(ItemPromotionDetailBinding dBinding,
            String purchasePrice, String originalPrice) {
            dBinding.currentPrice.setText(formatPrice(purchasePrice));
            if (StringUtils.isEmpty(originalPrice)) {
                dBinding.originPrice.setText("");
                dBinding.originPrice.setVisibility(View.GONE);

            } else {
                dBinding.originPrice.setVisibility(View.VISIBLE);
                dBinding.originPrice.setText(itemView.getContext().getString(R.string.home_promotion_origin_price_prefix,
                    formatPrice(originalPrice)));
            }
        }

        /**
         * Empty input becomes "--", which passes through unchanged; anything else gets a yen sign,
         * so "99" becomes "¥99".
         */
        public final String formatPrice(String price) {
            String promotionPrice;
            if (StringUtils.isEmpty(price)) {
                promotionPrice = "--";
            } else {
                promotionPrice = price;
            }
            if (!promotionPrice.equals("--")) {
                promotionPrice = String.format("¥%s", promotionPrice);
            }
            return promotionPrice;
        }

        /**
         * A null price shows dashes for the current price and hides the origin line, because
         * bindPrices formats "" as "--" and treats an empty original price as absent.
         */
        public final void bindPrice(ItemPromotionDetailBinding dBinding, PriceDO priceDo) {
            if (priceDo != null) {
                bindPrices(dBinding, priceDo.getAmount(), priceDo.getOriginalAmount());
            } else {
                dBinding.currentPrice.setText("--");
                dBinding.originPrice.setText("");
                bindPrices(dBinding, "", "");
            }
        }

        /**
         * A tag is shown only with a name, a text colour and a background colour. Color.parseColor
         * throws IllegalArgumentException for a colour string it can't parse.
         */
        public final void bindTag(TextView tagView, TagD0 tag) {
            if (tag == null) {
                tagView.setVisibility(View.GONE);
                return;
            }

            if (StringUtils.isEmpty(tag.getName())) {
                tagView.setVisibility(View.GONE);
                return;
            }

            if (StringUtils.isEmpty(tag.getTextColor()) || StringUtils.isEmpty(tag.getBgColor())) {
                tagView.setVisibility(View.GONE);
                return;
            }

            tagView.setVisibility(View.VISIBLE);
            tagView.setText(tag.getName());
            tagView.setTextColor(Color.parseColor(tag.getTextColor()));

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(tag.getBgColor()));
            // The rounded 4 dp background is built on each bind so that each tag carries its own
            // colour.
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(itemView.getContext(), 4));
            tagView.setBackground(gradientDrawable);
        }

        /**
         * Gates the purchase: when not logged in it opens the login page, and when not verified it
         * shows the verify dialog. An item without a promotion id then opens its application route
         * directly, while one with an id goes through SnapUpChecker first.
         */
        public final void startSnapUp(String promotionId, HCApplicationInfo applicationInfo) {
            if (!AccountManager.getInstance().isLoggedIn()) {
                HCLog.i(TAG, "startSnapUp no login");
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("login"));
                return;
            }
            if (!AccountManager.getInstance().isVerified()) {
                HCLog.i(TAG, "startSnapUp no verified");
                showVerifyDialog();
                return;
            }

            if (StringUtils.isEmpty(promotionId)) {
                String snapUpRoute = HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo);
                Router.getInstance().openUrl(snapUpRoute);
                return;
            }

            SnapUpChecker.check(itemView.getContext(), promotionId, new RequestCallback<Void>() {
                @Override
                public void onFail(String errorMsg) {
                    // A failure without a message is only logged, and no dialog is shown.
                    if (StringUtils.isEmpty(errorMsg)) {
                        HCLog.i(TAG, "startSnapUp check onFail errorMsg is empty");
                        return;
                    }
                    showErrorDialog(errorMsg);
                }

                @Override
                public void onSuccess(Void result) {
                    String snapUpRoute = HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo);
                    Router.getInstance().openUrl(snapUpRoute);
                }
            });
        }

        /**
         * Cancel has no listener and only closes the dialog; the right button goes to the verify
         * page through navigateToVerify, and its colour comes from the theme key.
         */
        public final void showVerifyDialog() {
            CommonDialogBuilder builder = new CommonDialogBuilder(itemView.getContext());
            builder.setContentText(itemView.getContext().getString(R.string.home_promotion_to_verify_title));
            builder.setLeftButton(LocalizedStrings.get("oper_global_cancel"), null);
            builder.setRightButton(itemView.getContext().getString(R.string.home_promotion_to_verify_right_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        navigateToVerify(dialog, which);
                    }
                });
            builder.setRightButtonColor(ThemeColors
                .getColor("app_home_snap_up_to_verify_dialog_right_button_text_color"));
            builder.create().show();
        }

        /**
         * Ignores its arguments; it only resolves the userVerified page and opens it.
         */
        public static void navigateToVerify(DialogInterface dialog, int which) {
            String routeToVerify = HCApplicationCenter.getInstance().openPageById("userVerified");
            Router.getInstance().openUrl(routeToVerify);
        }

        public final void showTipDialog(String title, String content) {
            TipDialogBuilder tipDialogBuilder = new TipDialogBuilder(itemView.getContext());
            tipDialogBuilder.setTitle(title).setContent(content).create().show();
        }

        public final void showErrorDialog(String errorMsg) {
            CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(itemView.getContext());
            commonDialogBuilder.setContentText(errorMsg).isSingleButton(true)
                .setSingleButtonText(LocalizedStrings.get("d_global_i_know"), null)
                .setSingleButtonTextColor(
                    ThemeColors.getColor("app_home_snap_up_fail_reason_dialog_right_button_text_color"))
                .create()
                .show();
        }

        /**
         * Only reports the rule click; callers show the tip dialog themselves. Position 0 reports
         * activity1_rule with the label "1_活动规则", and any other position reports activity2_rule.
         */
        public final void showRule(int position) {
            String event = position == 0 ? "activity1_rule" : "activity2_rule";
            EventReporter.getInstance().report("HCApp.HCloud.HCloud.005", event,
                "click", position + 1 + "_活动规则", null);
        }
    }
}
