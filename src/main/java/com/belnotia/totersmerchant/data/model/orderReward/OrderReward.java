/*
 * Holds one reward applied to an order detail, read by Gson from snake_case keys. rewardValue is
 * kept as a String, while the ids, the points cost and the percentage are ints. Missing int keys
 * read as 0. Gson uses the no-args constructor, and the full constructor builds instances by hand.
 */
package com.belnotia.totersmerchant.data.model.orderReward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderReward {
    @SerializedName ("id")
    @Expose
    private int id;
    @SerializedName ("order_detail_id")
    @Expose
    private int orderDetailId;
    @SerializedName ("reward_item_id")
    @Expose
    private int rewardItemId;
    @SerializedName ("points_cost")
    @Expose
    private int pointsCost;
    @SerializedName ("reward_value")
    @Expose
    private String rewardValue;
    @SerializedName ("cost_percentage")
    @Expose
    private int costPercentage;

    /**
     * No args constructor for use in serialization
     */
    public OrderReward() {
    }

    /**
     * Assigns every field straight from its argument with no range or null checks.
     */
    public OrderReward(int id, int orderDetailId, int rewardItemId, int pointsCost, String rewardValue, int costPercentage) {
        super();
        this.id = id;
        this.orderDetailId = orderDetailId;
        this.rewardItemId = rewardItemId;
        this.pointsCost = pointsCost;
        this.rewardValue = rewardValue;
        this.costPercentage = costPercentage;
    }

    public int getId() {
        return id;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public int getRewardItemId() {
        return rewardItemId;
    }

    public int getPointsCost() {
        return pointsCost;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public int getCostPercentage() {
        return costPercentage;
    }
}
