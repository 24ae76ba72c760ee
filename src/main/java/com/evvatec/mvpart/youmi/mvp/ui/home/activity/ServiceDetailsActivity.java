package com.evvatec.mvpart.youmi.mvp.ui.home.activity;

import com.evvatec.mvpart.youmi.mvp.ui.activity.PlaceholderActivity;

/** Placeholder: a screen outside these sources. */
public class ServiceDetailsActivity extends PlaceholderActivity {
}
