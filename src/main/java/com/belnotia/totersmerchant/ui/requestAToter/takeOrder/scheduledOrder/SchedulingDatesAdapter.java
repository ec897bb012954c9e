/*
 * Shows a list of delivery days, one row per StoreTimeslot, with each row's text built from that
 * day's date. The row at selectedPosition is green and every other row is gray. Tapping a row
 * first reports the day through SchedulingDatesInterface, then moves the highlight to that row and
 * rebinds all rows. Rows are only ever appended through addAll, and position 0 starts out
 * highlighted before any tap.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.data.model.scheduled.StoreTimeslot;
import com.belnotia.totersmerchant.databinding.DeliveryTimeItemLayoutBinding;
import com.belnotia.totersmerchant.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

public class SchedulingDatesAdapter extends RecyclerView.Adapter<SchedulingDatesAdapter.MyViewHolder> {

    /**
     * Set in the constructor and never reassigned, so the null checks below always pass.
     */
    private List<StoreTimeslot> list;
    private LayoutInflater inflater;
    private SchedulingDatesInterface mInterface;
    /**
     * Starts at 0 so the first day is highlighted, which matches the bottom sheet choosing the
     * first day when the data arrives.
     */
    private int selectedPosition = 0;
    /**
     * Captured in onCreateViewHolder and used by bind to format the day; RecyclerView always
     * creates a holder before it binds one, so it is set by then.
     */
    private Context context;

    public SchedulingDatesAdapter(SchedulingDatesInterface mInterface) {
        this.mInterface = mInterface;
        list = new ArrayList<>();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private DeliveryTimeItemLayoutBinding itemBinding;
        /**
         * This holds the same instance as the adapter's own field, because it is passed in from
         * onCreateViewHolder.
         */
        SchedulingDatesInterface mInterface;

        public MyViewHolder(DeliveryTimeItemLayoutBinding binding, SchedulingDatesInterface mInterface) {
            super(binding.getRoot());
            this.itemBinding = binding;
            this.mInterface = mInterface;
        }

        /**
         * The position is captured when the row is bound, and a tap stores that value as the new
         * selection. notifyDataSetChanged then rebinds every row so that only the tapped row stays
         * green.
         */
        public void bind(final StoreTimeslot item, final int position) {
            itemBinding.date.setText(DateHelper.Companion.getScheduledDay(item.getDate(), context));

            if (position == selectedPosition) {
                itemBinding.date.setTextColor(
                        ContextCompat.getColor(itemBinding.getRoot().getContext(), R.color.colorGreen));
            } else {
                itemBinding.date.setTextColor(
                        ContextCompat.getColor(itemBinding.getRoot().getContext(), R.color.colorGray));
            }

            itemBinding.getRoot().setOnClickListener(view -> {
                mInterface.onDeliveryDaySelected(item);
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is overwritten on every holder creation; the inflater below is built only once,
        // from the first parent.
        context = parent.getContext();
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        DeliveryTimeItemLayoutBinding binding = DeliveryTimeItemLayoutBinding.inflate(inflater, parent, false);
        return new MyViewHolder(binding, mInterface);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final StoreTimeslot item = getItem(position);
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return (list != null ? list.size() : 0);
    }

    private StoreTimeslot getItem(int position) {
        return list.get(position);
    }

    /**
     * Appends to the rows already shown instead of replacing them, so calling it twice lists the
     * days twice.
     */
    public void addAll(List<StoreTimeslot> items) {
        if (list != null) {
            list.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
