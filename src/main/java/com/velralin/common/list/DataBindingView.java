/*
 * A list cell that supplies its own layout and binds itself to that layout's data binding, then
 * unbinds from it.
 */
package com.velralin.common.list;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public interface DataBindingView<T extends ViewDataBinding> {
    @LayoutRes
    int getLayoutId();

    void bind(T binding);

    void unbind(T binding);
}
