/*
 * Wraps the links list in a screen with an action bar. It inflates the container layout, sets the
 * title and sends the back button to the activity's back handling. Once the view exists, it adds
 * LinksFragment as a child into R.id.container.
 */
package com.velralin.modules.home.links;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;

public class LinksContainerFragment extends Fragment {

	public static LinksContainerFragment newInstance() {
		return new LinksContainerFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
		binding.actionBar.setTitle(getString(R.string.home_your_links));
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		addChildFragmentIfNeed();
	}

	private void addChildFragmentIfNeed() {
		String tag = LinksFragment.class.getSimpleName();
		// After recreation the child fragment manager restores the earlier LinksFragment under
		// this tag, so checking first avoids adding a second copy.
		if (getChildFragmentManager().findFragmentByTag(tag) == null) {
			getChildFragmentManager()
					.beginTransaction()
					.add(R.id.container, LinksFragment.newInstance(), tag)
					.commit();
		}
	}
}
