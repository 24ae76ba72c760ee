package com.evvatec.mvpart.youmi.mvp.ui.agent.activity;

import com.evvatec.mvpart.youmi.mvp.ui.activity.PlaceholderActivity;

/** Placeholder: a screen outside these sources. */
public class ReceivedEvaluationActivity extends PlaceholderActivity {
}
