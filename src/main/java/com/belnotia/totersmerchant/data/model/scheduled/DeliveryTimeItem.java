package com.belnotia.totersmerchant.data.model.scheduled;

/**
 * One time entry of a DeliveryDayItem; nothing reads its contents yet.
 */
public class DeliveryTimeItem {
}
