/*
 * Binds the data-binding layout of a RecyclerView row once, when the holder is created, and keeps
 * that ViewDataBinding so adapters can reach the row's bound views through getBinding on every
 * rebind.
 */
package com.alnonix.nungeumnutrition.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder that keeps the data binding of its item view.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
