/*
 * A view holder whose item view is the given OrderDetailsComboView, kept as a typed field.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

class ComboItemViewHolder(val comboView: OrderDetailsComboView):
  OrderDetailsViewHolder(comboView)
