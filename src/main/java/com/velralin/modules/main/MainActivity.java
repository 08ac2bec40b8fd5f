package com.velralin.modules.main;

/**
 * Entry activity. All its behaviour comes from BaseMainActivity.
 */
public class MainActivity extends BaseMainActivity {

}
