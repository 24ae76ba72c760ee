package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import com.evvatec.mvpart.youmi.mvp.ui.activity.PlaceholderActivity;

/** Placeholder: a screen outside these sources. */
public class HelpCenterActivity extends PlaceholderActivity {
}
