/*
 * Binds a list of cloud products into rows that show a title, a subtitle, an optional tag and up
 * to two action buttons, and sends taps on a button or on the whole row to a link.
 * onBindViewHolder stores each row's position as the tag of the row view and of both button views.
 * Three shared ActionClickListener instances read that tag back on click to find the product, so
 * tags must be set before any click can land. The buy, console and portal configs a product
 * carries decide which buttons show, the divider's top margin and whether the row itself is
 * clickable.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemCloudProductBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloudProductNavigator;
import unnamed.ConfigHolder;
import unnamed.FontUtil;
import unnamed.CloudProduct;
import unnamed.ResourceSafeUtils;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

/**
 * 云产品
 *
 */
public class CloudProductAdapter extends RecyclerView.Adapter<CloudProductAdapter.VH> {

    /**
     * Action keys serve two purposes: they look up a product's ConfigHolder, and they tell each
     * click listener which config to open.
     */
    private static final String ACTION_BUY = "buy";

    private static final String ACTION_CONSOLE = "console";

    private static final String ACTION_PORTAL = "portal";

    /**
     * setItems replaces this reference with the caller's list rather than copying it.
     */
    public List<CloudProduct> items = new ArrayList<>();

    /**
     * Every row shares one listener per action, so the listener cannot identify the row; the
     * position tag on the clicked view does that.
     */
    public final ActionClickListener buyListener = new ActionClickListener(ACTION_BUY);

    public final ActionClickListener consoleListener = new ActionClickListener(ACTION_CONSOLE);

    public final ActionClickListener portalListener = new ActionClickListener(ACTION_PORTAL);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Tags are rewritten on every bind because recycled holders move between positions, and a
        // stale tag would make a click open another product's link.
        holder.itemView.setTag(position);

        holder.binding.solidDark.setTag(position);
        holder.binding.boarded.setTag(position);

        // When the lookup yields null, bind returns early and the views keep whatever the recycled
        // holder last showed.
        CloudProduct item = SafeListUtils.getItemAt(items, position);
        holder.bind(item);

        // Only the row under the last item hides its divider. For example, with 3 items last is 2,
        // so rows 0 and 1 show it. INVISIBLE keeps the divider's space, unlike GONE.
        int last = items.size() - 1;
        holder.binding.divider.setVisibility(position == last ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCloudProductBinding binding = ItemCloudProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VH(binding);
    }

    /**
     * A full rebind is triggered rather than per-item notifications, so the new list may be of any
     * size.
     */
    public void setItems(List<CloudProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Button listeners are attached once per holder; on rebind only the position tags change.
     */
    public class VH extends RecyclerView.ViewHolder {
        public ItemCloudProductBinding binding;

        public VH(ItemCloudProductBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.solidDark.setOnClickListener(buyListener);
            binding.boarded.setOnClickListener(consoleListener);
        }

        /**
         * A null product leaves the row untouched. Otherwise the texts are filled first, then the
         * buttons and the tag. The title goes to CloudProductNavigator.openUrl on every bind, so
         * that call repeats each time the row is bound again.
         */
        public void bind(CloudProduct item) {
            if (item == null) return;

            binding.productName.setText(item.getTitle());
            binding.productName.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));

            binding.productDesc.setText(item.getSubTitle());

            bindButtons(item);

            bindDescription(item);

            CloudProductNavigator.openUrl(item.getTitle());
        }

        /**
         * Each button is shown only when its config exists, takes its label from that config's
         * subtitle, and is reported with the product title to
         * CloudProductNavigator.handleBannerAction. Both visibility branches are set explicitly
         * because holders are reused.
         */
        public final void bindButtons(CloudProduct item) {
            ConfigHolder buyConfig = item.getConfig(ACTION_BUY);
            if (buyConfig == null) {
                binding.solidDark.setVisibility(View.GONE);
            } else {
                binding.solidDark.setVisibility(View.VISIBLE);
                binding.solidDark.setText(buyConfig.getSubtitle());

                CloudProductNavigator.handleBannerAction(buyConfig.getSubtitle(), item.getTitle());
            }

            ConfigHolder consoleConfig = item.getConfig(ACTION_CONSOLE);
            if (consoleConfig == null) {
                binding.boarded.setVisibility(View.GONE);
            } else {
                binding.boarded.setVisibility(View.VISIBLE);
                binding.boarded.setText(consoleConfig.getSubtitle());

                CloudProductNavigator.handleBannerAction(consoleConfig.getSubtitle(), item.getTitle());
            }

            // The cast requires the divider's parent to be a LinearLayout. With no button shown,
            // the margin uses the no-button dimension, falling back to 6. With either button
            // shown, it uses the normal dimension, falling back to 14.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
            final Context ctx = itemView.getContext();
            if (buyConfig == null && consoleConfig == null) {

                lp.topMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(ctx,
                        R.dimen.cloud_product_divider_margin_top_no_button, 6);
            } else {
                lp.topMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(ctx,
                        R.dimen.cloud_product_divider_margin_top, 14);
            }
            // The params are set again so the layout picks up the changed margin.
            binding.divider.setLayoutParams(lp);

            // Only products with a portal config make the whole row tappable. Otherwise the
            // listener is cleared and clickability is turned off explicitly, because
            // setOnClickListener marks a view clickable and clearing the listener does not undo
            // that on a recycled row.
            boolean hasPortal = item.getConfig(ACTION_PORTAL) != null;
            if (hasPortal) {
                itemView.setOnClickListener(portalListener);
            } else {
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }
        }

        /**
         * The tag label is hidden when StringUtils reports the tag empty, and shown with its text
         * otherwise.
         */
        public final void bindDescription(CloudProduct item) {
            if (StringUtils.isEmpty(item.getTag())) {
                binding.productTag.setVisibility(View.GONE);
            } else {
                binding.productTag.setVisibility(View.VISIBLE);
                binding.productTag.setText(item.getTag());
            }
        }

    }

    /**
     * On click, the listener finds the row from its position tag and opens, through the Router,
     * the link the product derives from this action's config. It then reports the title, the
     * action and the config subtitle to CloudProductNavigator.
     */
    public class ActionClickListener implements View.OnClickListener {
        public final String action;

        public ActionClickListener(String action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            // The tag is the Integer position stored during binding.
            int postion = (int) v.getTag();

            CloudProduct item = SafeListUtils.getItemAt(items, postion);
            // A null lookup ends the click with nothing opened and nothing reported.
            if (item == null) return;

            ConfigHolder config = item.getConfig(action);

            String url = item.getLink(config);
            Router.getInstance().openUrl(url);

            CloudProductNavigator.dispatchWebAction(item.getTitle(), action, config.getSubtitle());
        }
    }

}
