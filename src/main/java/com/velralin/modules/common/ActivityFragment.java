package com.velralin.modules.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velralin.R;

/**
 * Activity holding a single fragment, made by {@link #createFragment()}, in the
 * {@code fragment_container} of {@code activity_fragment}. The fragment is tagged with its simple
 * class name so subclasses can find it again.
 */
public abstract class ActivityFragment extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // On recreation the fragment manager restores the fragment itself.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            Fragment fragment = createFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }

    protected abstract Fragment createFragment();
}
