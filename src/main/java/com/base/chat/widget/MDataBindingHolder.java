/*
 * Wraps a data binding as a BaseViewHolder whose item view is the binding's root, so an adapter
 * can reach the row's views through getBinding.
 */
package com.base.chat.widget;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/** A list row made from a data-bound layout. */
public class MDataBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {

    private final B binding;

    public MDataBindingHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
