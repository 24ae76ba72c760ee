package com.evvatec.mvpart.youmi.mvp.ui.login.activity;

import com.evvatec.mvpart.youmi.mvp.ui.activity.PlaceholderActivity;

/** Placeholder: a screen outside these sources. */
public class LoginActivity extends PlaceholderActivity {
}
