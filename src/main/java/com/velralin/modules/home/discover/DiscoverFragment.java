package com.velralin.modules.home.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentDiscoverBinding;

/**
 * The Discover page: the same image and title as the home card, and the page text as HTML.
 */
public class DiscoverFragment extends Fragment {

	private static final String UTF_8 = "utf-8";

	public static DiscoverFragment newInstance() {
		return new DiscoverFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FragmentDiscoverBinding binding = FragmentDiscoverBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		binding.actionBar.setTitle(getString(R.string.home_discover_header));
		binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
		binding.image.setImageResource(R.drawable.ic_get_started_daily);
		binding.title.setText(R.string.home_discover_title);
		binding.webView.setVerticalScrollBarEnabled(false);
		binding.webView.loadDataWithBaseURL(null, getString(R.string.discover_page_body), "text/html", UTF_8, null);
		return binding.getRoot();
	}
}
