/*
 * Shows the access-denied layout. Its logout button passes the id token from the launching
 * intent's extra to AuthManager.logout, which opens the login screen, and then closes this screen.
 */
package com.velralin.modules.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velralin.R;

public class AccessDeniedActivity extends AppCompatActivity {

    public static final String EXTRA_KEY_ID_TOKEN = "token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_denied);
        findViewById(R.id.logout).setOnClickListener(v -> {
            String idToken = getIntent().getStringExtra(EXTRA_KEY_ID_TOKEN);
            AuthManager.getInstance().logout(idToken);
            finish();
        });
    }
}
