package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.presentation.view.uiadapter.HCMFARestoreListAdapter;
import com.ralrerel.hccommonui.dialog.dialogbuilder.BaseDialogBuilder;

import java.util.List;

/**
 * Restore dialog listing the backup items whose names already exist. The positive button keeps
 * them under new names, the negative one restores only the others.
 */
public class DuplicateDialogBuilder extends BaseDialogBuilder {
    /**
     * Set in addChildView, which the base constructor calls, so these fields have no initializers.
     */
    public TextView titleView;

    public RecyclerView listView;

    public TextView keepButton;

    public TextView ignoreButton;

    public DuplicateDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public View addChildView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mfa_restore_duplicate, null);
        titleView = view.findViewById(R.id.tv_duplicate_title);
        listView = view.findViewById(R.id.rv_duplicate_list);
        keepButton = view.findViewById(R.id.tv_duplicate_keep);
        ignoreButton = view.findViewById(R.id.tv_duplicate_ignore);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        return view;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return false;
    }

    public DuplicateDialogBuilder setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public DuplicateDialogBuilder setItems(List<HCMFABackupItemDO> items) {
        listView.setAdapter(new HCMFARestoreListAdapter(items));
        return this;
    }

    /**
     * The negative option restores only the items that clash with nothing, so it is shown only when
     * there are such items.
     */
    public DuplicateDialogBuilder setShowKeepOption(boolean show) {
        ignoreButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public DuplicateDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        keepButton.setText(text);
        keepButton.setOnClickListener(listener);
        return this;
    }

    public DuplicateDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        ignoreButton.setText(text);
        ignoreButton.setOnClickListener(listener);
        return this;
    }
}
