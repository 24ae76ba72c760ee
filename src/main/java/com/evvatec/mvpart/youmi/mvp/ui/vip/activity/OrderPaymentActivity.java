package com.evvatec.mvpart.youmi.mvp.ui.vip.activity;

import com.evvatec.mvpart.youmi.mvp.ui.activity.PlaceholderActivity;

/** Placeholder: a screen outside these sources. */
public class OrderPaymentActivity extends PlaceholderActivity {
}
