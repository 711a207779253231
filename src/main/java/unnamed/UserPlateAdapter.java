/*
 * Feeds a list view with user plate rows, each showing an icon, a title and either a subtitle or a
 * security status. setPlates copies the given models into the adapter's own list and refreshes the
 * view. getView reuses rows through PlateViewHolder and rebinds content on every call. Clicks are
 * passed to the PlateClickListener with the row index, since getItem returns no model.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.ui.model.HCUserPlateModel;

import java.util.LinkedList;

public class UserPlateAdapter extends BaseAdapter {
    public Context context;

    public PlateClickListener clickListener;

    /**
     * Always the adapter's own list. setPlates copies into it, so later changes to the caller's
     * list do not show until setPlates is called again.
     */
    public LinkedList<HCUserPlateModel> plates;

    public UserPlateAdapter(Context context) {
        this.context = context;
        plates = new LinkedList<>();
    }

    public void setPlates(LinkedList<HCUserPlateModel> plates) {
        this.plates.clear();
        this.plates.addAll(plates);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return plates.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no model, so a click handler has to map the index it receives back to its own
        // data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position1, View convertView, ViewGroup parent) {
        final int position = position1;
        HCUserPlateModel plateModel = this.plates.get(position);
        PlateViewHolder holder;
        // The layout is inflated and its views looked up only for new rows. Recycled rows take
        // their holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_user_plate_layout, parent, false);
            holder = new PlateViewHolder();
            holder.iconView = convertView.findViewById(R.id.image_plate_icon);
            holder.nameView = convertView.findViewById(R.id.textview_plate_name);
            holder.subnameView = convertView.findViewById(R.id.textview_plate_subname);
            holder.securityStatusView = convertView.findViewById(R.id.textview_plate_security_status);
            convertView.setTag(holder);
        } else {
            holder = (PlateViewHolder) convertView.getTag();
        }
        if (plateModel != null) {
            // Title and icon come from the floor model. While the image loads,
            // R.mipmap.icon_account is shown as a placeholder.
            holder.nameView.setText(plateModel.getFloorModel().getTitle());
            ImageLoaderUtil.loadImageWithPlaceholder(holder.iconView, plateModel.getFloorModel().getIconUrl(),
                R.mipmap.icon_account);
            bindSecurityStatus(holder, plateModel, convertView);
        }

        // The listener is replaced on each bind, so a recycled row reports its current position
        // and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v, position);
                }
            }
        });
        return convertView;
    }

    public final void bindSecurityStatus(
        PlateViewHolder holder, HCUserPlateModel plateModel, View convertView) {
        // Only a plate whose application id is "securityVerification" and whose safety
        // verification text is not empty shows the coloured status. Every other plate shows its
        // subtitle, and a null subtitle is shown as "".
        if ("securityVerification".equals(
                plateModel.getFloorModel().getApplicationInfo().getId())
            && !StringUtils.isEmpty(plateModel.getSafetyVerification())) {
            // Both branches set both views' visibility, because a recycled row may still show
            // whatever its previous plate left visible.
            holder.subnameView.setVisibility(View.GONE);
            holder.securityStatusView.setVisibility(View.VISIBLE);
            holder.securityStatusView.setText(plateModel.getSafetyVerification());
            holder.securityStatusView.setTextColor(convertView.getResources().getColor(R.color.hc_color_c3));
        } else {
            holder.subnameView.setVisibility(View.VISIBLE);
            holder.securityStatusView.setVisibility(View.GONE);
            holder.subnameView.setText(
                plateModel.getFloorModel().getSubTitle() == null
                    ? ""
                    : plateModel.getFloorModel().getSubTitle());
        }
    }

    public void setClickListener(PlateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface PlateClickListener {
        void onClick(View view, int index);
    }

    public static class PlateViewHolder {
        public ImageView iconView;

        public TextView nameView;

        public TextView subnameView;

        public TextView securityStatusView;
    }
}
