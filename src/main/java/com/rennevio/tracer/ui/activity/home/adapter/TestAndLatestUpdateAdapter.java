/*
 * Shows info cards in a RecyclerView. Each card gets its title, message and button text from a
 * HomeContent.InfoListItems, an icon loaded through Glide, and a tap handler that opens the item's
 * URL with ACTION_VIEW. The list is stored by reference, and getItemCount returns its size.
 * Glide.with(activity) ties each image load to the activity's lifecycle.
 */
package com.rennevio.tracer.ui.activity.home.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.RowTestAndLatestUpdateBinding;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.splash.model.HomeContent;

import java.util.List;

public class TestAndLatestUpdateAdapter extends RecyclerView.Adapter<TestAndLatestUpdateAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private HomeActivity activity;
    List<HomeContent.InfoListItems> set;

    public TestAndLatestUpdateAdapter(HomeActivity activity, List<HomeContent.InfoListItems> set) {
        this.activity = activity;
        this.set = set;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        RowTestAndLatestUpdateBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_test_and_latest_update, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.appCompatTextViewTitle.setText(set.get(position).getInfoTitle());
        holder.binding.appCompatTextViewSubtitle.setText(set.get(position).getInfoMsg());
        holder.binding.appCompatTextViewWebActionTitle.setText(set.get(position).getInfoButtonText());

        // A null icon value loads the ic_stethoscope drawable instead. ic_loading shows while a
        // load is running, and ic_stethoscope replaces it if the load fails.
        Glide.with(activity).load(set.get(position).getInfoIcImg() != null ? set.get(position).getInfoIcImg()
                : R.drawable.ic_stethoscope)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_loading)
                        .error(R.drawable.ic_stethoscope))
                .into(holder.binding.appCompatImageViewIcon);

        // The lambda captures the position from bind time and reads the list when tapped. A card
        // bound at index 2 therefore opens whatever item is at index 2 at the moment of the click.
        holder.binding.cardViewContainer.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(set.get(position).getInfoUrl()));
            activity.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return set.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RowTestAndLatestUpdateBinding binding;

        ViewHolder(RowTestAndLatestUpdateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
