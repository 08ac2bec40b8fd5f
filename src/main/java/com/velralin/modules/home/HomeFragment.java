/*
 * Base for home screens: it inflates the current and your sections from stubs supplied by
 * subclasses and routes their buttons to the abstract openInbox and openBalances and to the links
 * screen. inflateCurrentView follows an availability flag, while inflateYourView inflates
 * unconditionally.
 */
package com.velralin.modules.home;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;

import com.velralin.databinding.ViewHomeCurrentBinding;
import com.velralin.databinding.ViewHomeYourBinding;
import com.velralin.modules.home.links.LinksActivity;
import com.velralin.utils.ViewUtils;

import java.util.Objects;

public abstract class HomeFragment extends Fragment {
    protected abstract void openInbox(int tab);

    protected abstract void openBalances();

    protected abstract ViewStubProxy getCurrentViewStub();

    protected abstract ViewStubProxy getYourViewStub();

    /**
     * False before inflation leaves the section absent; once inflated, each later call re-attaches
     * the listeners whatever the flag, and nothing here removes the section.
     */
    protected void inflateCurrentView(boolean isCurrentAvailable) {
        if (!getCurrentViewStub().isInflated()) {
            if (isCurrentAvailable) {
                ViewUtils.inflateViewStub(getCurrentViewStub(), (stub, inflated) -> {
                    ViewHomeCurrentBinding binding = Objects.requireNonNull(DataBindingUtil.bind(inflated));
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    setupListeners(binding);
                });
            }
        } else {
            ViewHomeCurrentBinding binding = (ViewHomeCurrentBinding) Objects.requireNonNull(getCurrentViewStub().getBinding());
            setupListeners(binding);
        }
    }

    /**
     * Inflates at most once; with the stub already inflated a call does nothing.
     */
    protected void inflateYourView() {
        if (!getYourViewStub().isInflated()) {
            ViewUtils.inflateViewStub(getYourViewStub(), (stub, inflated) -> {
                ViewHomeYourBinding binding = Objects.requireNonNull(DataBindingUtil.bind(inflated));
                binding.setLifecycleOwner(getViewLifecycleOwner());
                setupListeners(binding);
            });
        }
    }

    protected void openLinks() {
        startActivity(LinksActivity.open(requireContext()));
    }

    private void setupListeners(ViewHomeCurrentBinding binding) {
        // The to-do row opens inbox tab 0 and the unread notifications row tab 1.
        binding.todo.getRoot().setOnClickListener(view -> openInbox(0));
        binding.unreadNotifications.getRoot().setOnClickListener(view -> openInbox(1));
    }

    private void setupListeners(ViewHomeYourBinding binding) {
        binding.linksButton.getRoot().setOnClickListener((view) -> openLinks());
        binding.balancesButton.getRoot().setOnClickListener((view) -> openBalances());
    }
}
