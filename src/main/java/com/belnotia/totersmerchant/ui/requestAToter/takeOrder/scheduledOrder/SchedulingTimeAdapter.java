/*
 * Shows the time slots of one day as "start - end" rows. It highlights the row at selectedPosition
 * in green and every other row in gray. addItems replaces the whole list and moves the highlight
 * back to the first row. A tap on a row's text reports that slot through SchedulingTimeInterface,
 * then moves the highlight and rebinds all rows.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.databinding.DeliveryTimeItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class SchedulingTimeAdapter extends RecyclerView.Adapter<SchedulingTimeAdapter.MyViewHolder> {

    /**
     * Each slot must hold at least two strings, because bind reads the entries at indexes 0 and 1.
     */
    private List<List<String>> list;
    private LayoutInflater inflater;
    private SchedulingTimeInterface mInterface;
    /**
     * The bottom sheet takes the first slot as the chosen one when a day is set, and this starting
     * value keeps the highlight in step with that choice.
     */
    private int selectedPosition = 0;

    public SchedulingTimeAdapter(SchedulingTimeInterface mInterface) {
        this.mInterface = mInterface;
        list = new ArrayList<>();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private DeliveryTimeItemLayoutBinding itemBinding;
        SchedulingTimeInterface mInterface;

        public MyViewHolder(DeliveryTimeItemLayoutBinding binding, SchedulingTimeInterface mInterface) {
            super(binding.getRoot());
            this.itemBinding = binding;
            this.mInterface = mInterface;
        }

        public void bind(final List<String> item, final int position) {
            // For example, the slot ["10:00 AM", "11:00 AM"] is shown as "10:00 AM - 11:00 AM".
            itemBinding.date.setText(String.format("%s - %s", item.get(0), item.get(1)));

            if (position == selectedPosition) {
                itemBinding.date.setTextColor(
                        ContextCompat.getColor(itemBinding.getRoot().getContext(), R.color.colorGreen));
            } else {
                itemBinding.date.setTextColor(
                        ContextCompat.getColor(itemBinding.getRoot().getContext(), R.color.colorGray));
            }

            // The listener sits on the text view rather than on the whole row, unlike the dates
            // adapter, so only taps on the text register.
            itemBinding.date.setOnClickListener(view -> {
                mInterface.onDeliveryTimeSelected(item);
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        DeliveryTimeItemLayoutBinding binding = DeliveryTimeItemLayoutBinding.inflate(inflater, parent, false);
        return new MyViewHolder(binding, mInterface);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final List<String> item = getItem(position);
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return (list != null ? list.size() : 0);
    }

    private List<String> getItem(int position) {
        return list.get(position);
    }

    public void addItems(List<List<String>> items) {
        // The list is cleared first, so the rows of the previously picked day never mix with the
        // new ones.
        list.clear();
        list.addAll(items);
        // The highlight is reset so that row 0 is green, matching the first slot the bottom sheet
        // selects after a day change.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type means a holder is reused only for the same
        // position.
        return position;
    }
}
