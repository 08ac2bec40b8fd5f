/*
 * Entry screen that chooses the next screen and then finishes itself. An unsupported app version
 * goes to the incompatibility screen. Otherwise, a signed-in user whose person record is already
 * loaded goes to onboarding until it has been seen and to main after that, and everyone else goes
 * to sign-in.
 */
package com.velralin.modules.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velralin.modules.auth.AuthActivity;
import com.velralin.modules.auth.AuthManager;
import com.velralin.modules.main.IncompatibleVersionActivity;
import com.velralin.modules.main.MainActivity;
import com.velralin.modules.main.VersionChecker;
import com.velralin.modules.onboarding.OnBoardingActivity;
import com.velralin.modules.people.UserPersonLoader;

public class SplashActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (VersionChecker.getInstance(this).isVersionOk()) {
      Class<?> nextActivityClass;

      // A signed-in user whose person value is still null is sent to sign-in as well.
      if (AuthManager.getInstance().isAuthenticated()
          && UserPersonLoader.getInstance(getApplicationContext()).getPerson().getValue() != null) {
        if (!OnBoardingActivity.didUserSawOnboarding(this)) {
          nextActivityClass = OnBoardingActivity.class;
        } else {
          nextActivityClass = MainActivity.class;
        }
      } else {
        nextActivityClass = AuthActivity.class;
      }

      startActivity(new Intent(this, nextActivityClass));
    } else {
      IncompatibleVersionActivity.open(this);
    }

    // Finishing in every branch keeps this screen off the back stack.
    finish();
  }
}
