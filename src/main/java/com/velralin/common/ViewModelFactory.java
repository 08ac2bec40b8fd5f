/*
 * Adapts a no-argument factory to ViewModelProvider.Factory. createViewModel asks the provider for
 * the class; the provider returns an instance already stored under that class, or otherwise calls
 * create, which evaluates the Lazy.
 */
package com.velralin.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Factory mFactory;

    public ViewModelFactory(Factory factory) {
        mFactory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so the factory must return an instance of the requested class.
        return (T) mFactory.create();
    }

    public interface Factory {
        ViewModel create();
    }

    public static <T extends ViewModel> T createViewModel(ViewModelStoreOwner viewModelStoreOwner, Lazy<T> viewModel, Class<T> clazz) {
        return new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), new ViewModelFactory(viewModel::get)).get(clazz);
    }

    public static <T extends ViewModel> T createViewModel(ViewModelStore viewModelStore, Lazy<T> viewModel, Class<T> clazz) {
        return new ViewModelProvider(viewModelStore, new ViewModelFactory(viewModel::get)).get(clazz);
    }
}
