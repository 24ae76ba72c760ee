package com.evvatec.mvpart.youmi.mvp.ui.supervision.activity;

import com.evvatec.mvpart.youmi.mvp.ui.activity.PlaceholderActivity;

/** Placeholder: a screen outside these sources. */
public class ManageFranchiseeActivity extends PlaceholderActivity {
}
