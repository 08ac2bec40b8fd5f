/*
 * Contract for a list row: a cell names its layout resource and fills that layout's generated
 * binding.
 */
package com.velralin.modules.home.links.cells;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public interface Cell<T extends ViewDataBinding> {

    void toBind(T viewBinding);

    @LayoutRes
    int getLayout();

}
