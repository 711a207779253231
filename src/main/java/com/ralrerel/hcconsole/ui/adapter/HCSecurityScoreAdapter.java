package com.ralrerel.hcconsole.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.databinding.ItemSecurityScoreBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserProfile;

/**
 * The figures of the security score card (attacks, vulnerabilities, compliance checks). Each row
 * carries its dimension key as orgId, its label as nickname and its value as avatarUrl; a tap
 * hands the key on.
 */
public class HCSecurityScoreAdapter extends RecyclerView.Adapter<HCSecurityScoreAdapter.ViewHolder> {
    /**
     * Told the dimension key of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(String key);
    }

    private final List<UserProfile> safeScores = new ArrayList<>();

    private OnItemClickListener listener;

    public void setSafeScores(List<UserProfile> scores) {
        safeScores.clear();
        if (scores != null) {
            safeScores.addAll(scores);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSecurityScoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserProfile score = safeScores.get(position);
        holder.binding.name.setText(score.getNickname());
        holder.binding.value.setText(score.getAvatarUrl());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(score.getOrgId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return safeScores.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSecurityScoreBinding binding;

        public ViewHolder(ItemSecurityScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
