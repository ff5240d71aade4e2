/*
 * Shows a list of CovidStatus items in a RecyclerView, one row per item with its title and
 * subtitle. The list is stored by reference, not copied, and getItemCount reports its current
 * size. Each row's views are reached through the data binding kept in its holder.
 */
package com.rennevio.tracer.ui.activity.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.RowCovidStatusBinding;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.home.apimodel.CovidStatus;

import java.util.List;

public class CovidStatusAdapter extends RecyclerView.Adapter<CovidStatusAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private HomeActivity activity;
    private List<CovidStatus> set;

    public CovidStatusAdapter(HomeActivity activity, List<CovidStatus> set) {
        this.activity = activity;
        this.set = set;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        RowCovidStatusBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_covid_status, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // position always lies in 0..size-1 because getItemCount returns set.size(). If the list
        // changes without a notify call, this index can point past its end.
        holder.binding.appCompatTextViewTitle.setText(set.get(position).getTitle());
        holder.binding.appCompatTextViewTitleSubtitle.setText(set.get(position).getSubTitle());
    }

    @Override
    public int getItemCount() {
        return set.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private RowCovidStatusBinding binding;

        ViewHolder(RowCovidStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
