/*
 * Shows enterprise projects as a single-choice list. Each row shows the project name, and the row
 * at selectedPosition gets a highlight color and a visible check indicator. The caller owns the
 * selection: setSelectedPosition only stores the index, so the highlight moves only after
 * something rebinds the rows. Row taps pass the current position and item to an
 * IndexedValueCallback. Each bind also reports an exposure event.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemSimpleBinding;
import com.ralrerel.hcconsole.datamodel.EnterpriseProject;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventReporter;
import unnamed.IndexedValueCallback;
import unnamed.SafeListUtils;

/**
 * Enterprise Project Adapter
 *
 */
public class HCEnterpriseProjectAdapter
        extends RecyclerView.Adapter<HCEnterpriseProjectAdapter.EnterpriseProjectViewHolder> {
    /**
     * Filled either by setProjects or by combineProjects. selectedPosition indexes into whichever
     * order was set last.
     */
    public final List<EnterpriseProject> projects = new ArrayList<>();

    public Context context;

    /**
     * NO_POSITION matches no real row, so nothing is highlighted until a position is set.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public IndexedValueCallback<EnterpriseProject> itemClickListener;

    /**
     * This one context both inflates rows and resolves colors, so it is kept for the adapter's
     * lifetime.
     */
    public HCEnterpriseProjectAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public EnterpriseProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSimpleBinding binding =
                ItemSimpleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new EnterpriseProjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EnterpriseProjectViewHolder holder, int position) {
        EnterpriseProject project = SafeListUtils.getItemAt(projects, position);
        if (project == null) {
            return;
        }
        holder.binding.content.setText(project.getName());
        // Example: with selectedPosition 2, only row 2 gets hc_color_c16a100 and a visible
        // indicator. Every other row gets hc_color_c15 and an INVISIBLE indicator, which still
        // takes up its layout space.
        boolean isSelected = position == selectedPosition;
        int textColor = isSelected ? R.color.hc_color_c16a100 : R.color.hc_color_c15;
        holder.binding.content.setTextColor(ContextCompat.getColor(context, textColor));
        holder.binding.selected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // The event is sent on every bind, so rows that scroll back into view report again.
        EventReporter.getInstance().report("", "resources_SelectProject", "expose", null,
                null);
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(projects);
    }

    /**
     * set projects
     *
     * @param projects List<EnterpriseProject>
     */
    public void setProjects(List<EnterpriseProject> projects) {
        this.projects.clear();
        this.projects.addAll(projects);
        notifyDataSetChanged();
    }

    public class EnterpriseProjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemSimpleBinding binding;

        public EnterpriseProjectViewHolder(ItemSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            if (itemClickListener == null) {
                return;
            }
            // The position is not checked here. The callback receives whatever getItemAt returns
            // for it.
            int position = getBindingAdapterPosition();
            itemClickListener.onIndexedValue(position, SafeListUtils.getItemAt(projects, position));
        }
    }

    /**
     * set projects, second level projects first
     *
     * @param projects projects
     * @param secondLevelProjects secondLevelProjects
     */
    public void combineProjects(List<EnterpriseProject> projects, List<EnterpriseProject> secondLevelProjects) {
        // Second-level projects go first. Example: projects [A, B] and secondLevelProjects [X]
        // give [X, A, B].
        this.projects.clear();
        this.projects.addAll(secondLevelProjects);
        this.projects.addAll(projects);
        notifyDataSetChanged();
    }

    /**
     * Nothing is notified here. The caller must refresh the rows so the highlight follows the new
     * index.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * set OnItemClickListener
     *
     * @param listener listener
     */
    public void setOnItemClickListener(IndexedValueCallback<EnterpriseProject> listener) {
        this.itemClickListener = listener;
    }
}
